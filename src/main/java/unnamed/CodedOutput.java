package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Writes message fields in the protobuf wire format into a byte array, through protobuf-java's
 * {@link CodedOutputStream}; the static methods give the encoded sizes.
 */
public final class CodedOutput {

    public final CodedOutputStream out;

    public CodedOutput(CodedOutputStream out) {
        this.out = out;
    }

    /** Writes into {@code buffer} from its start; the message must fit. */
    public static CodedOutput newInstance(byte[] buffer) {
        // Writing past the end of buffer throws.
        return new CodedOutput(CodedOutputStream.newInstance(buffer));
    }

    /**
     * The tag is the field number and wire type as a varint: 1 byte for fields 1–15, 2 bytes for
     * fields up to 2047.
     */
    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    /**
     * Tag, length varint, then the UTF-8 bytes. Example: field 1 with "abc" is 1 + 1 + 3 = 5.
     */
    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    /**
     * Negative values take a 10-byte varint. Example: field 1 with -1 is 1 + 10 = 11.
     */
    public static int computeInt64Size(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        out.writeString(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    /**
     * Tag plus a fixed 4 bytes.
     */
    public void writeFloat(int fieldNumber, float value) throws IOException {
        out.writeFloat(fieldNumber, value);
    }

    /**
     * Tag plus a fixed 8 bytes.
     */
    public void writeDouble(int fieldNumber, double value) throws IOException {
        out.writeDouble(fieldNumber, value);
    }

    /** Writes already encoded fields as they are. */
    public void writeRawBytes(ByteString bytes) throws IOException {
        out.writeRawBytes(bytes);
    }
}
