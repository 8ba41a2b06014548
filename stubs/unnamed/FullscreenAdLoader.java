/*
 * Stand-in for AppLovin MAX's full-screen ad loader base (renamed in this app): its listener, SDK and
 * the builder of its next load request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FullscreenAdLoader {
    /** Hears a failed load. */
    public interface LoadListener {
        void onAdLoadFailed(String adUnitId, int errorCode);
    }

    /** Parameters of the next load request; a(key) marks why it is made. */
    public static class RequestBuilder {
        public final List<String> reasons = new ArrayList<>();

        public RequestBuilder a(String reason) {
            reasons.add(reason);
            return this;
        }
    }

    public LoadListener adListener;
    public Object sdk;
    public final RequestBuilder loadRequestBuilder = new RequestBuilder();
}
