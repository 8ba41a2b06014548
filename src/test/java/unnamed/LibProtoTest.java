package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MixedValueMessage through the protobuf wire format. */
@RunWith(RobolectricTestRunner.class)
public class LibProtoTest {

    private static byte[] bytes(MixedValueMessage message) throws Exception {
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

        com.google.protobuf.UnknownFieldSet wire = com.google.protobuf.UnknownFieldSet.parseFrom(encoded);
        assertEquals(ByteString.copyFromUtf8("name"), wire.getField(1).getLengthDelimitedList().get(0));
        assertEquals(-5L, (long) wire.getField(3).getVarintList().get(0));
        assertEquals(Float.floatToIntBits(1.5f), (int) wire.getField(4).getFixed32List().get(0));

        MixedValueMessage parsed = new MixedValueMessage();
        assertTrue(parsed.mergeFrom(CodedInput.newInstance(encoded)) == parsed);
        assertEquals(message, parsed);
        assertEquals(message.hashCode(), parsed.hashCode());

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
        out.writeInt64(9, 77L);
        out.flush();
        MixedValueMessage parsed = new MixedValueMessage();
        parsed.mergeFrom(CodedInput.newInstance(raw.toByteString().toByteArray()));
        assertEquals("name", parsed.stringValue);

        com.google.protobuf.UnknownFieldSet wire =
                com.google.protobuf.UnknownFieldSet.parseFrom(bytes(parsed));
        assertEquals(77L, (long) wire.getField(9).getVarintList().get(0));
        MixedValueMessage known = new MixedValueMessage();
        known.stringValue = "name";
        assertTrue(!known.equals(parsed));
    }
}
