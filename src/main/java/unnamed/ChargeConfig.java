package unnamed;

import com.google.android.common.thrift.TException;

import org.json.JSONObject;

/**
 * Charger section of ChargerConfigInfo: "enable" shows the charging screen on power connect,
 * "window" shows it as a window (ChargerView) instead of the pager.
 */
public class ChargeConfig extends SwitchConfig {
    /**
     * Field id 2 with Thrift type 2 (bool). readField accepts only this exact id and type pair.
     */
    public static final TField WINDOW_FIELD = new TField("window", (byte) 2, (short) 2);
    public boolean window;

    public ChargeConfig() {
    }

    public ChargeConfig(ChargeConfig other) {
        super(other);
        window = other.window;
    }

    @Override
    public void writeFields(ThriftProtocol protocol) throws TException {
        protocol.writeFieldBegin(WINDOW_FIELD);
        protocol.writeBool(window);
        protocol.writeFieldEnd();
    }

    @Override
    public boolean readField(ThriftProtocol protocol, TField field) throws TException {
        // Any other id or type returns false and leaves window unchanged, so the caller handles or
        // skips that field.
        if (field.id != 2 || field.type != 2) {
            return false;
        }
        window = protocol.readBool();
        return true;
    }

    @Override
    public void writeJson(JSONObject json) throws TException {
        super.writeJson(json);
        try {
            json.put(WINDOW_FIELD.getName(), window);
        } catch (Exception e) {
            // JSON errors reach the caller as TException, as on the Thrift path.
            throw new TException(e);
        }
    }

    @Override
    public void readJson(JSONObject json) throws TException {
        super.readJson(json);
        // A missing key keeps the current value instead of resetting it to false.
        window = json.optBoolean(WINDOW_FIELD.getName(), window);
    }

    @Override
    public boolean isEqualTo(SwitchConfig other) {
        // If the super check passes, other must be a ChargeConfig, or the cast throws.
        return super.isEqualTo(other) && ((ChargeConfig) other).window == window;
    }
}
