package unnamed;

import com.google.android.common.thrift.TException;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * A config record with a wire form (read/write through a TProtocol) and a JSON form. The records
 * name their JSON writer toJson or writeJson; each implements one, and the other hands on to it.
 */
public interface Struct {

    void read(TProtocol protocol) throws TException;

    void write(TProtocol protocol) throws TException;

    /**
     * Each default calls the other, so a record must override at least one of them, or the call
     * recurses until the stack overflows.
     */
    default void toJson(JSONObject json) throws TException {
        writeJson(json);
    }

    default void writeJson(JSONObject json) throws TException {
        toJson(json);
    }

    /** The record's wire form, written by its own write. */
    static byte[] toBytes(Struct struct) throws TException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The record's own write sets the byte layout that fromBytes reads back.
        struct.write(new ThriftProtocol(out));
        return out.toByteArray();
    }

    /** Fills the record from its wire form through its own read. */
    static <T extends Struct> T fromBytes(T struct, byte[] bytes) throws TException {
        // Fills and returns the same instance that was passed in.
        struct.read(new ThriftProtocol(new ByteArrayInputStream(bytes)));
        return struct;
    }
}
