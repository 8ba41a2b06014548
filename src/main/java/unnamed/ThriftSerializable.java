package unnamed;

import com.google.android.common.thrift.TException;

import org.json.JSONObject;

/**
 * A config record read and written through a ThriftProtocol (which is a TProtocol, so records of
 * both kinds nest in one another), with a JSON form.
 */
public interface ThriftSerializable {

    /**
     * Takes a ThriftProtocol rather than a TProtocol, so only the binary form is read through
     * here.
     */
    void read(ThriftProtocol protocol) throws TException;

    void write(ThriftProtocol protocol) throws TException;

    void writeJson(JSONObject json) throws TException;

    void readJson(JSONObject json) throws TException;
}
