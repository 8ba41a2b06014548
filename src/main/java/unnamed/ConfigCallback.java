/*
 * Contract for a component that takes configuration as JSON with a flag, reports whether it is
 * enabled, and can be reset.
 */
package unnamed;

import org.json.JSONObject;

public interface ConfigCallback {

    void applyJson(JSONObject json, boolean flag);

    boolean isEnabled();

    void reset();
}
