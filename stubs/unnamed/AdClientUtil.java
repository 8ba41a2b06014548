/*
 * Stand-in for Google Mobile Ads' client utilities; createSessionId() gives a new session id.
 */
package unnamed;

import java.util.UUID;

public class AdClientUtil {

    public static String createSessionId() {
        return UUID.randomUUID().toString();
    }
}
