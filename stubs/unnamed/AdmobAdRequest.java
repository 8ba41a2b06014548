/*
 * Stand-in for Google Mobile Ads' ad request (com.google.android.gms.ads.AdRequest, renamed in this app):
 * the request parcel it hands the engine is a map of its extras.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdmobAdRequest {
    public final Map<String, String> extras = new HashMap<>();

    public Map<String, String> getRequest() {
        return extras;
    }
}
