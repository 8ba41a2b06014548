/*
 * Stand-in for the ad-mediation library's load manager (renamed in this app): the app's callback, the
 * load observer, the ads ready per slot and whether the load is over.
 */
package unnamed;

import cn.ads.core.library.internal.ad.bean.AdNode;

import java.util.HashMap;
import java.util.Map;

public class AdLoadManager {
    /** Hears each source's result. */
    public interface LoadListener {
        void onLoaded(AdNode node, IAd ad, int index);

        void onLoadFailed(AdNode node, int index, AdError error, Map<String, String> loadInfo);
    }

    /** Watches the whole load. */
    public interface LoadObserver {
        void onLoadError(AdError error);

        void onLoadEvent(AdEvent event);
    }

    public AdCallback callback;
    public LoadObserver loadObserver;
    public final Map<String, IAd> readyAds = new HashMap<>();
    public boolean loading = true;

    public AdLoadManager(AdCallback callback, LoadObserver loadObserver) {
        this.callback = callback;
        this.loadObserver = loadObserver;
    }

    public static AdCallback getCallback(AdLoadManager m) {
        return m.callback;
    }

    public static LoadObserver getLoadObserver(AdLoadManager m) {
        return m.loadObserver;
    }

    public static void handleReadyAd(AdLoadManager m, AdNode node, IAd ad, int index) {
        m.readyAds.put(node.slot_id, ad);
        if (m.callback != null) {
            m.callback.onAdReady(ad);
        }
    }

    public void finishLoading() {
        loading = false;
    }
}
