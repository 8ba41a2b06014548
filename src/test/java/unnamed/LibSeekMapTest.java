package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VBRI (MpegSeekMap) and Xing (SeekTable) seek tables built by hand. */
@RunWith(RobolectricTestRunner.class)
public class LibSeekMapTest {

    /**
     * Only the bytes written so far (position) are copied, not the whole capacity.
     */
    private static ParsableReader reader(ByteBuffer bytes) {
        ParsableReader reader = new ParsableReader(bytes.position());
        System.arraycopy(bytes.array(), 0, reader.data, 0, bytes.position());
        return reader;
    }

    private static TrackFormat format(int sampleRate, int frameSize) {
        TrackFormat format = new TrackFormat();
        format.sampleRate = sampleRate;
        format.frameSize = frameSize;
        format.samplesPerFrame = 1152;
        return format;
    }

    @Test
    public void vbriTableMapsTimesAndPositions() {
        ByteBuffer frame = ByteBuffer.allocate(40);
        frame.put(new byte[10]).putInt(100);                    // 100 frames
        frame.putShort((short) 4).putShort((short) 1).putShort((short) 2).putShort((short) 0);
        for (int i = 0; i < 4; i++) {
            frame.putShort((short) 500);
        }
        MpegSeekMap map = MpegSeekMap.create(format(44100, 100), reader(frame), 1000, 3000);

        assertEquals(2612244, map.getDurationUs());            // 100 * 1152 s / 44100
        // Entries are 500 bytes each at scale 1, starting after the 100-byte frame at 1000: 1100,
        // 1600, 2100 and so on, each a quarter of the duration, 653061 us. Lookups snap down to
        // the entry at or before the value.
        assertEquals(1100, map.getPosition(0));
        assertEquals(2100, map.getPosition(1306122));
        assertEquals(2100, map.getPosition(1306200));
        assertEquals(653061, map.getTimeUs(2099));
        assertEquals(3000, map.getPosition(map.getDurationUs())); // clamped to the input length

        // Zero frames gives no map.
        ByteBuffer empty = ByteBuffer.allocate(14);
        empty.put(new byte[10]).putInt(0);
        assertNull(MpegSeekMap.create(format(44100, 100), reader(empty), 1000, 3000));
    }

    @Test
    public void xingTableMapsTimesAndPositions() {
        ByteBuffer frame = ByteBuffer.allocate(120);
        // Flags 7 mark frame count, byte count and TOC as present. The TOC runs 0, 2, 4 … 198.
        frame.putInt(7).putInt(1000).putInt(256000).put((byte) 0);
        for (int i = 1; i <= 99; i++) {
            frame.put((byte) (2 * i));
        }
        SeekTable table = SeekTable.create(format(32000, 417), reader(frame), 0, -1);

        assertEquals(36000000, table.getDurationUs());          // 1000 frames of 36 ms
        assertEquals(417 + 100000, table.getPosition(18000000)); // 50 % -> factor 100 of 256
        assertEquals(18000000, table.getTimeUs(417 + 100000));
        // Time 0 maps to just after the 417-byte first frame.
        assertEquals(417, table.getPosition(0));

        ByteBuffer noToc = ByteBuffer.allocate(8);
        // Flags 1 give a frame count but no TOC, so the result is built but not seekable.
        noToc.putInt(1).putInt(1000);
        assertFalse(SeekTable.create(format(32000, 417), reader(noToc), 0, -1).isSeekable());
        ByteBuffer noFrames = ByteBuffer.allocate(4);
        // Without a frame count no table is built.
        noFrames.putInt(6);
        assertNull(SeekTable.create(format(32000, 417), reader(noFrames), 0, -1));
    }
}
