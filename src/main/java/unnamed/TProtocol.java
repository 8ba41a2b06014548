package unnamed;

import com.google.android.common.thrift.TException;

/**
 * Reads and writes the parts of a struct. Type codes: 2 bool, 3 byte, 4 double, 6 i16, 8 i32,
 * 10 i64, 11 string, 12 struct, 13 map, 14 set, 15 list.
 */
public abstract class TProtocol {

    public abstract TStruct readStructBegin() throws TException;

    public abstract void readStructEnd() throws TException;

    /**
     * Returns a field of type 0 at the end of a struct, and callers loop until they get it.
     */
    public abstract TField readFieldBegin() throws TException;

    public abstract void readFieldEnd() throws TException;

    /**
     * Sets and lists share this header, and TProtocolUtil.skip reads both through it.
     */
    public abstract TList readListBegin() throws TException;

    public abstract void readListEnd() throws TException;

    public abstract String readString() throws TException;

    public abstract boolean readBool() throws TException;

    public abstract byte readByte() throws TException;

    public abstract short readI16() throws TException;

    public abstract int readI32() throws TException;

    public abstract long readI64() throws TException;

    public abstract double readDouble() throws TException;

    public abstract void writeStructBegin(TStruct struct) throws TException;

    public abstract void writeStructEnd() throws TException;

    public abstract void writeFieldBegin(TField field) throws TException;

    public abstract void writeFieldEnd() throws TException;

    /**
     * Writes the marker that ends a struct's fields; every struct write needs it before
     * writeStructEnd.
     */
    public abstract void writeFieldStop() throws TException;

    public abstract void writeListBegin(TList list) throws TException;

    public abstract void writeListEnd() throws TException;

    public abstract void writeString(String value) throws TException;

    public abstract void writeBool(boolean value) throws TException;

    public abstract void writeI32(int value) throws TException;

    public abstract void writeI64(long value) throws TException;
}
