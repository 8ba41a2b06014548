package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MPEG-TS sections: CRC check and assembly across packets; decoded subtitle output. */
@RunWith(RobolectricTestRunner.class)
public class LibSectionReaderTest {

    /** A program association table section, its MPEG-2 CRC-32 in the last four bytes. */
    private static final byte[] PAT = {0x00, (byte) 0xB0, 0x0D, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
            0x00, 0x01, (byte) 0xE1, 0x00, (byte) 0xE8, (byte) 0xF9, 0x5E, 0x7D};

    /**
     * Collects each section the reader passes to the consumer.
     */
    private final List<byte[]> sections = new ArrayList<>();
    private final SectionReader reader = new SectionReader(new PayloadConsumer() {
        @Override
        public void init(ExtractorInput input, TrackOutput output, TrackIdGenerator ids) {
        }

        @Override
        public void consume(ParsableReader data) {
            byte[] section = new byte[data.bytesLeft()];
            data.readBytes(section, 0, section.length);
            sections.add(section);
        }
    });

    /**
     * When unitStart is set, a zero pointer byte comes first. Two 0xFF stuffing bytes follow the
     * payload, which the reader must skip.
     */
    private static ParsableReader packet(byte[] payload, int from, int to, boolean unitStart) {
        int head = unitStart ? 1 : 0;                            // pointer field 0
        ParsableReader data = new ParsableReader(head + to - from + 2);
        System.arraycopy(payload, from, data.data, head, to - from);
        data.data[data.limit - 2] = (byte) 0xFF;                 // stuffing
        data.data[data.limit - 1] = (byte) 0xFF;
        return data;
    }

    @Test
    public void goodCrcPassesAndBadCrcIsDropped() {
        // 0x0376E6E7 is the CRC-32/MPEG-2 check value of "123456789".
        assertEquals(0x0376E6E7, MediaUtil.crc("123456789".getBytes(), 0, 9, 0xFFFFFFFF));
        reader.init(null, null, null);
        reader.consume(packet(PAT, 0, PAT.length, true), true);
        assertEquals(1, sections.size());
        // Of the 16 bytes, the consumer receives 12, without the CRC.
        assertArrayEquals(Arrays.copyOf(PAT, 12), sections.get(0));

        byte[] bad = PAT.clone();
        // One changed byte breaks the CRC, so the section is dropped.
        bad[9] = 0x02;
        reader.consume(packet(bad, 0, bad.length, true), true);
        assertEquals(1, sections.size());
    }

    @Test
    public void sectionSplitOverPacketsIsAssembled() {
        reader.init(null, null, null);
        reader.consume(packet(PAT, 0, 0, false), false);           // no unit start yet: ignored
        // 0xB0 0x0D gives a section length of 13, so 3 + 13 = 16 bytes are gathered across the
        // packets.
        ParsableReader first = new ParsableReader(3);
        first.data[1] = PAT[0];
        first.data[2] = PAT[1];                                    // pointer 0, then 2 header bytes
        reader.consume(first, true);
        ParsableReader rest = new ParsableReader(PAT.length - 2);
        System.arraycopy(PAT, 2, rest.data, 0, rest.limit);
        reader.consume(rest, false);
        assertEquals(1, sections.size());
        assertArrayEquals(Arrays.copyOf(PAT, 12), sections.get(0));

        // A seek drops any partial section.
        reader.seek();
        reader.consume(packet(PAT, 0, PAT.length, false), false); // after a seek: waits for sync
        assertEquals(1, sections.size());
    }

    @Test
    public void decodedSubtitleIsNotDecodeOnly() {
        final Subtitle cues = new Subtitle() {
        };
        SimpleSubtitleDecoder decoder = new SimpleSubtitleDecoder("test") {
            @Override
            public Subtitle decodeSubtitle(byte[] data, int size, boolean reset) {
                return cues;
            }
        };
        SubtitleInputBuffer input = decoder.createInputBuffer();
        input.data = ByteBuffer.wrap(new byte[]{1});
        SubtitleOutputBuffer output = decoder.createOutputBuffer();
        output.addFlag(Integer.MIN_VALUE);                         // left from the buffer's last use
        // A successful decode returns null rather than an exception.
        assertNull(decoder.decode(input, output, false));
        assertSame(cues, output.subtitle);
        // decode clears the flag left on the output buffer.
        assertEquals(0, output.flags & Integer.MIN_VALUE);
    }
}
