package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import com.google.android.gms.internal.ads.zzbbu;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MixedValueMessage through the protobuf wire format. */
@RunWith(RobolectricTestRunner.class)
public class LibProtoTest {

    private static byte[] bytes(MixedValueMessage message) throws Exception {
        // The array is sized exactly by getSerializedSize.
        byte[] out = new byte[message.getSerializedSize()];
        message.writeTo(CodedOutput.newInstance(out));
        return out;
    }

    @Test
    public void messageRoundTripsThroughBytes() throws Exception {
        MixedValueMessage message = new MixedValueMessage();
        message.stringValue = "name";
        message.otherStringValue = "text";
        message.longValue = -5L;
        message.floatValue = 1.5f;
        message.doubleValue = 2.25;
        byte[] encoded = bytes(message);

        // Protobuf's own parser checks the bytes against the standard wire format, independent of
        // this class's reader.
        com.google.protobuf.UnknownFieldSet wire = com.google.protobuf.UnknownFieldSet.parseFrom(encoded);
        assertEquals(ByteString.copyFromUtf8("name"), wire.getField(1).getLengthDelimitedList().get(0));
        // -5 is written as an int64 varint and reads back as -5L.
        assertEquals(-5L, (long) wire.getField(3).getVarintList().get(0));
        assertEquals(Float.floatToIntBits(1.5f), (int) wire.getField(4).getFixed32List().get(0));

        MixedValueMessage parsed = new MixedValueMessage();
        // mergeFrom returns the same instance it filled.
        assertTrue(parsed.mergeFrom(CodedInput.newInstance(encoded)) == parsed);
        assertEquals(message, parsed);
        assertEquals(message.hashCode(), parsed.hashCode());

        // Fields left null are not written, and they read back as null.
        MixedValueMessage empty = new MixedValueMessage();
        empty.mergeFrom(CodedInput.newInstance(bytes(new MixedValueMessage())));
        assertNull(empty.stringValue);
        assertNull(empty.doubleValue);
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBack() throws Exception {
        ByteString.Output raw = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(raw);
        out.writeString(1, "name");
        // Field 9 is unknown to MixedValueMessage.
        out.writeInt64(9, 77L);
        out.flush();
        MixedValueMessage parsed = new MixedValueMessage();
        parsed.mergeFrom(CodedInput.newInstance(raw.toByteString().toByteArray()));
        assertEquals("name", parsed.stringValue);

        com.google.protobuf.UnknownFieldSet wire =
                com.google.protobuf.UnknownFieldSet.parseFrom(bytes(parsed));
        // The unknown field is written back when the message is reserialized.
        assertEquals(77L, (long) wire.getField(9).getVarintList().get(0));
        MixedValueMessage known = new MixedValueMessage();
        known.stringValue = "name";
        // Unknown fields take part in equals, so the same known field alone is not equal.
        assertTrue(!known.equals(parsed));
    }

    /** Records the calls an UnknownFieldSet makes on its writer. */
    private static CodedWriter recorder(FieldOrder.Mode mode, List<String> calls) {
        return new CodedWriter() {
            public FieldOrder.Mode fieldOrder() { return mode; }
            public void writeMessageSetItem(int f, Object v) { calls.add("item" + f); }
            public void writeInt64(int f, long v) { calls.add("int64 " + f + "=" + v); }
            public void writeFixed64(int f, long v) { calls.add("fixed64 " + f); }
            public void writeFixed32(int f, int v) { calls.add("fixed32 " + f + "=" + v); }
            public void writeBytes(int f, zzbbu v) { calls.add("bytes " + f); }
            public void writeStartGroup(int f) { calls.add("start " + f); }
            public void writeEndGroup(int f) { calls.add("end " + f); }
        };
    }

    @Test
    public void unknownFieldSetWritesAndSizesItsFields() throws Exception {
        UnknownFieldSet group = UnknownFieldSet.newInstance();
        // Tag = field << 3 | wire type: 0 is varint, 5 is fixed32, 3 is start group.
        group.storeField(1 << 3, 7L);
        UnknownFieldSet set = UnknownFieldSet.newInstance();
        set.storeField(2 << 3, 150L);
        set.storeField((3 << 3) | 5, 9);
        set.storeField((4 << 3) | 3, group);

        List<String> calls = new ArrayList<>();
        set.writeToOrdered(recorder(FieldOrder.Mode.ASCENDING, calls));
        assertEquals("[int64 2=150, fixed32 3=9, start 4, int64 1=7, end 4]", calls.toString());
        calls.clear();
        set.writeToOrdered(recorder(FieldOrder.Mode.DESCENDING, calls));
        // Descending order reverses the group as well, so its end tag comes first.
        assertEquals("[end 4, int64 1=7, start 4, fixed32 3=9, int64 2=150]", calls.toString());
        // 150 needs a 2-byte varint plus its tag: 3 bytes. The fixed32 is 1 + 4 = 5. The group's
        // inner field is 2, and its start and end tags are 2 more.
        assertEquals(3 + 5 + 2 + 2, set.getSerializedSize());

        try {
            // EMPTY is shared, so storing into it throws.
            UnknownFieldSet.EMPTY.storeField(8, 1L);
            throw new AssertionError("stored into the shared empty set");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
