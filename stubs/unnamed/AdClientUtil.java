/*
 * Stand-in for Google Mobile Ads' client utilities; getAppId() gives a new session id.
 */
package unnamed;

import java.util.UUID;

public class AdClientUtil {

    public static String getAppId() {
        return UUID.randomUUID().toString();
    }
}
