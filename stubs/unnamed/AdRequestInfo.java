/*
 * Stand-in for the ad-mediation library's request info (renamed in this app): what the load was.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdRequestInfo {
    public final Map<String, String> loadInfo = new HashMap<>();

    public Map<String, String> getLoadInfo() {
        return loadInfo;
    }
}
