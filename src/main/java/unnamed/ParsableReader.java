package unnamed;

/**
 * A byte array read from front to back, with a read position and a limit: big-endian reads of the
 * unsigned and signed integers that MPEG headers and tables hold.
 */
public final class ParsableReader {

    /**
     * Bytes from limit to data.length are outside the readable range.
     */
    public byte[] data;
    public int position;
    public int limit;

    /**
     * Creates a reader over {@code limit} zeroed bytes.
     */
    public ParsableReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /**
     * Sets the position back to 0 and the limit to {@code limit}; the array is replaced by a new
     * one when it is smaller than the limit (its content is not kept).
     */
    public void reset(int limit) {
        // The array only grows: a larger one is kept, so capacity can exceed limit.
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public int capacity() {
        return data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // position == limit is allowed and means nothing is left to read.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        // The limit isn't checked here; callers keep length within bytesLeft.
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        // The mask turns the signed byte into 0..255: (byte) 0xF0 gives 240, not -16.
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates the left operand first, so the high byte is read first: 0x12 0x34 gives
        // 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    public int readInt() {
        // A set top bit in the first byte makes the result negative.
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    /**
     * Reads an unsigned 32-bit value that must fit an int; a larger one throws.
     */
    public int readUnsignedIntToInt() {
        int value = readInt();
        // Negative means the unsigned value was 2^31 or more.
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
