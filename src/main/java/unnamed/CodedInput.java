package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Reads message fields in the protobuf wire format from a byte array, through protobuf-java's
 * {@link CodedInputStream}.
 */
public final class CodedInput {

    public final CodedInputStream in;

    public CodedInput(CodedInputStream in) {
        this.in = in;
    }

    /**
     * Reads the whole array from offset 0.
     */
    public static CodedInput newInstance(byte[] buffer) {
        return new CodedInput(CodedInputStream.newInstance(buffer));
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        return in.readTag();
    }

    public String readString() throws IOException {
        return in.readString();
    }

    /**
     * Reads a varint, so a negative value takes ten bytes on the wire.
     */
    public long readInt64() throws IOException {
        return in.readInt64();
    }

    /**
     * Reads exactly 4 bytes, least significant first, with no tag.
     */
    public int readRawLittleEndian32() throws IOException {
        return in.readRawLittleEndian32();
    }

    /**
     * Reads exactly 8 bytes, least significant first, with no tag.
     */
    public long readRawLittleEndian64() throws IOException {
        return in.readRawLittleEndian64();
    }

    /**
     * Copies the field whose tag was just read to {@code out}; false for an end-group tag.
     */
    public boolean skipField(int tag, CodedOutputStream out) throws IOException {
        return in.skipField(tag, out);
    }
}
