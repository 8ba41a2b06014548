package unnamed;

import com.google.android.common.thrift.TException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Binary protocol: a field is its type byte and id, a string its length and UTF-8 bytes, a list
 * its element type and count; a struct ends with a 0 byte.
 */
public class ThriftProtocol extends TProtocol {
    public final DataInputStream in;
    public final DataOutputStream out;

    /**
     * This is a reading instance: out is null, so write methods must not be called on it.
     */
    public ThriftProtocol(InputStream in) {
        this.in = new DataInputStream(in);
        this.out = null;
    }

    /**
     * This is a writing instance: in is null, so read methods must not be called on it.
     */
    public ThriftProtocol(OutputStream out) {
        this.in = null;
        this.out = new DataOutputStream(out);
    }

    @Override
    public TStruct readStructBegin() {
        // Structs have no header on the wire, so there is nothing to read here.
        return new TStruct("");
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public TField readFieldBegin() throws TException {
        byte type = readByte();
        // No id follows the stop byte, so reading one would consume bytes that belong to whatever
        // comes next.
        return new TField("", type, type == 0 ? 0 : readI16());
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public TList readListBegin() throws TException {
        byte type = readByte();
        // Matches writeListBegin: one type byte, then a 4-byte count.
        return new TList(type, readI32());
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public String readString() throws TException {
        try {
            // The length is a 4-byte big-endian count of UTF-8 bytes, not of characters.
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public boolean readBool() throws TException {
        // Any nonzero byte reads as true; writeBool writes only 1 or 0.
        return readByte() != 0;
    }

    @Override
    public byte readByte() throws TException {
        try {
            // At the end of the data, DataInputStream throws EOFException, which is wrapped here
            // as a TException.
            return in.readByte();
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public short readI16() throws TException {
        try {
            return in.readShort();
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public int readI32() throws TException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public long readI64() throws TException {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public double readDouble() throws TException {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public void writeStructBegin(TStruct struct) {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public void writeFieldBegin(TField field) throws TException {
        try {
            // Writes one type byte, then a 2-byte id; the field name is not written.
            out.writeByte(field.type);
            out.writeShort(field.id);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() throws TException {
        try {
            // This lone 0 byte is the stop field that readFieldBegin recognises and reads no id
            // after.
            out.writeByte(0);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public void writeListBegin(TList list) throws TException {
        try {
            out.writeByte(list.elemType);
            out.writeInt(list.size);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeString(String value) throws TException {
        try {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            // For example, "é" is written as length 2, then its two UTF-8 bytes.
            out.writeInt(bytes.length);
            out.write(bytes);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public void writeBool(boolean value) throws TException {
        try {
            out.writeByte(value ? 1 : 0);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public void writeI32(int value) throws TException {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public void writeI64(long value) throws TException {
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw new TException(e);
        }
    }
}
