/*
 * Stand-in for a Google Mobile Ads internal: the ad sessions by key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdSessionRegistry {

    public final Map<AdSessionKey, AdSession> sessions = new HashMap<>();

    public static Map getSessions(AdSessionRegistry registry) {
        return registry.sessions;
    }
}
