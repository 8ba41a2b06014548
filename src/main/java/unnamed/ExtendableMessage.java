package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Base of the generated messages that keep the fields they don't know: those are stored as their
 * encoded bytes in {@link #unknownFieldData} and written back after the known fields.
 */
public abstract class ExtendableMessage<M extends ExtendableMessage<M>> {

    /** The unknown fields, encoded; null when there are none. */
    public ByteString unknownFieldData;
    /** The serialized size, or -1 before it is computed. */
    public int cachedSize = -1;

    /** Size of the unknown fields; subclasses add their own fields. */
    public int computeSerializedSize() {
        return unknownFieldData == null ? 0 : unknownFieldData.size();
    }

    /** Computes the size and keeps it in {@link #cachedSize}. */
    public final int getSerializedSize() {
        // Recomputed on every call; the cached value only serves readers of cachedSize.
        cachedSize = computeSerializedSize();
        return cachedSize;
    }

    /** Writes the unknown fields; subclasses write their own fields first. */
    public void writeTo(CodedOutput output) throws IOException {
        if (unknownFieldData != null) {
            output.writeRawBytes(unknownFieldData);
        }
    }

    /** Reads the fields from the input until it ends. */
    public abstract ExtendableMessage<M> mergeFrom(CodedInput input) throws IOException;

    /**
     * Keeps the field whose tag was just read; false when the tag ends a group, so reading
     * stops.
     */
    public final boolean storeUnknownField(CodedInput input, int tag) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        boolean more = input.skipField(tag, out);
        // CodedOutputStream buffers writes, so flush before taking the bytes.
        out.flush();
        ByteString field = bytes.toByteString();
        // Appends, so unknown fields are written back in the order they were read.
        unknownFieldData = unknownFieldData == null ? field : unknownFieldData.concat(field);
        return more;
    }
}
