/*
 * Stand-in for AppLovin MAX's full-screen ad controller (renamed in this app): its loaded ad and the
 * relay of ad events to its listener (AdEventRelay.this$0 is the controller).
 */
package unnamed;

public class FullscreenAdController {
    /** Hears the full-screen ad close. */
    public interface Listener {
        void onAdHidden(Object ad);
    }

    /** Relays ad events of a controller to its listener. */
    public static class AdEventRelay {
        public final FullscreenAdController this$0;
        public final Listener listener;

        public AdEventRelay(FullscreenAdController controller, Listener listener) {
            this.this$0 = controller;
            this.listener = listener;
        }

        public static Listener getAdListener(AdEventRelay relay) {
            return relay.listener;
        }
    }

    public Object loadedAd;

    public static Object getLoadedAd(FullscreenAdController controller) {
        return controller.loadedAd;
    }
}
