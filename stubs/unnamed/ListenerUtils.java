/*
 * Stand-in for AppLovin MAX's listener helper (renamed in this app): tells a listener, if any, of a
 * failed load.
 */
package unnamed;

public final class ListenerUtils {
    private ListenerUtils() {
    }

    public static void notifyAdLoadFailed(FullscreenAdLoader.LoadListener listener, String adUnitId, int errorCode, Object sdk) {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, errorCode);
        }
    }
}
