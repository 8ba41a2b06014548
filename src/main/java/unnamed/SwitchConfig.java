package unnamed;

import com.google.android.common.thrift.TException;

import org.json.JSONObject;

/**
 * Nested section of ChargerConfigInfo that turns one feature on or off (field 1 "enable").
 */
public class SwitchConfig implements ThriftSerializable {
    /**
     * Type code 2 is bool, and id 1 is the field's number on the wire.
     */
    public static final TField ENABLE_FIELD = new TField("enable", (byte) 2, (short) 1);
    public boolean enable;

    public SwitchConfig() {
    }

    public SwitchConfig(SwitchConfig other) {
        enable = other.enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /** Writes the fields after "enable"; a section with more fields adds them here. */
    public void writeFields(ThriftProtocol protocol) throws TException {
    }

    /** Reads one field after "enable"; false when the id is not one of the section's. */
    public boolean readField(ThriftProtocol protocol, TField field) throws TException {
        return false;
    }

    @Override
    public void write(ThriftProtocol protocol) throws TException {
        protocol.writeStructBegin(new TStruct(""));
        protocol.writeFieldBegin(ENABLE_FIELD);
        protocol.writeBool(enable);
        protocol.writeFieldEnd();
        // Subclass fields go after enable and before the stop byte, so enable is always read
        // first.
        writeFields(protocol);
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void read(ThriftProtocol protocol) throws TException {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the stop field that ends the struct.
            if (field.type == 0) {
                break;
            }
            // Both the id and the type must match. A field 1 of another type goes to readField or
            // is skipped.
            if (field.id == 1 && field.type == 2) {
                enable = protocol.readBool();
            } else if (!readField(protocol, field)) {
                // Unknown fields are skipped, so records written with more fields can still be
                // read.
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws TException {
        try {
            json.put(ENABLE_FIELD.getName(), enable);
        } catch (Exception e) {
            throw new TException(e);
        }
    }

    @Override
    public void readJson(JSONObject json) throws TException {
        if (json == null) {
            throw new TException("not an object");
        }
        // A missing key keeps the current value instead of resetting it to false.
        enable = json.optBoolean(ENABLE_FIELD.getName(), enable);
    }

    public boolean isEqualTo(SwitchConfig other) {
        // The classes must match exactly, so a subclass never equals a plain SwitchConfig.
        return other != null && other.getClass() == getClass() && other.enable == enable;
    }
}
