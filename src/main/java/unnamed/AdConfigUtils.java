package unnamed;

import org.json.JSONObject;

/**
 * Describes a config record for the log, as its JSON form.
 */
public final class AdConfigUtils {

    private AdConfigUtils() {
    }

    public static String describe(Object config) {
        if (config == null) {
            return "null";
        }
        try {
            JSONObject json = new JSONObject();
            if (config instanceof Struct) {
                ((Struct) config).toJson(json);
            } else if (config instanceof ThriftSerializable) {
                ((ThriftSerializable) config).writeJson(json);
            } else {
                // Types without a JSON writer are described by their own toString.
                return String.valueOf(config);
            }
            return json.toString();
        } catch (Exception e) {
            // A record that fails to write still gives its class name and the error, so describing
            // never throws.
            return config.getClass().getSimpleName() + " " + e;
        }
    }
}
