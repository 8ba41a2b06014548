package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import cn.ads.core.library.internal.ad.bean.AdNode;
import cn.ads.core.library.internal.ad.bean.Flow;

/**
 * One request for an ad of a slot. A non-preload request takes a cached ad first; otherwise the
 * slot's sources (its flow, best first) are asked in turn until one fills. The listener gets the ad,
 * or one failure when every source failed.
 */
public class AdRequest {
    public final Context context;
    public final String slotId;
    public ViewGroup container;
    public boolean autoShow = true;
    public boolean preload;
    public int layoutRes;
    public int width;
    public int height;
    /** Sources from this index on are not asked (a refill asks only those better than the cache). */
    public int maxLevel = Integer.MAX_VALUE;
    public AdRequestListener listener;

    public AdRequest(Context context, String slotId) {
        // Prefers the application context, so a pending request keeps no Activity alive; the given
        // context is kept only when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.slotId = slotId;
    }

    /**
     * A node is within its limit while its slot is switched on (open_status not false).
     */
    public static boolean isWithinLimit(Context context, AdNode node) {
        // A null open_status counts as open; only an explicit false closes the slot.
        return node != null && !Boolean.FALSE.equals(node.open_status);
    }

    public void load() {
        AdCacheManager cache = AdCacheManager.getInstance(context);
        if (!preload) {
            // Preloads skip the cache read, since they exist to fill it.
            LoadedAd cached = cache.takeCached(slotId);
            if (cached != null) {
                AdLog.d(AdLog.TAG, "request " + slotId + " served from cache");
                onLoaded(cached);
                return;
            }
        }
        AdNode node = cache.getNode(slotId);
        if (node == null) {
            // Error names go into errorMessage; code stays null for these failures.
            onFailed(new AdErrorInfo(slotId, "NO_CONFIG"));
        } else if (!isWithinLimit(context, node)) {
            onFailed(new AdErrorInfo(slotId, "SLOT_CLOSED"));
        } else {
            requestSource(node, 0);
        }
    }

    /** Asks source index of the node; a failure moves on to the next one. */
    public void requestSource(AdNode node, int index) {
        // Ends the chain with one NO_FILL when the flow is missing, used up or at maxLevel;
        // maxLevel 2 stops before index 2.
        if (node.flow == null || index >= node.flow.size() || index >= maxLevel) {
            onFailed(new AdErrorInfo(slotId, "NO_FILL"));
            return;
        }
        Flow flow = node.flow.get(index);
        if (!AdManager.isAdTypeEnabled(flow.platform)) {
            // A disabled platform is passed over without a request; each skip adds a level of
            // recursion.
            requestSource(node, index + 1);
            return;
        }
        AdLog.d(AdLog.TAG, "request " + slotId + " source " + index + ":" + flow.platform + "/" + flow.type);
        // The callback gets this index, which a failure needs to move on to the next source.
        AdSources.request(this, node, index, new SourceCallback(this, node, index));
    }

    public void onLoaded(LoadedAd ad) {
        if (preload) {
            // A preloaded ad goes to the cache and is never shown here, whatever autoShow says.
            AdCacheManager.getInstance(context).putCached(slotId, ad);
        } else if (autoShow && container != null) {
            ad.show(container);
        }
        // The listener hears the ad in every branch, including when it was just shown.
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    public void onFailed(AdErrorInfo error) {
        AdLog.d(AdLog.TAG, "request failed " + error);
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    /**
     * Builds a request for a slot id, or a copy of another request.
     */
    public static class AdRequestBuilder {
        public final AdRequest request;

        public AdRequestBuilder(Context context, String slotId) {
            request = new AdRequest(context, slotId);
        }

        public AdRequestBuilder(Context context, AdRequest source) {
            // The copy is bound to the new context but keeps the source's slot and every setting,
            // listener included.
            request = new AdRequest(context, source.slotId);
            request.container = source.container;
            request.autoShow = source.autoShow;
            request.preload = source.preload;
            request.layoutRes = source.layoutRes;
            request.width = source.width;
            request.height = source.height;
            request.maxLevel = source.maxLevel;
            request.listener = source.listener;
        }

        public AdRequestBuilder setContainer(ViewGroup container) {
            request.container = container;
            return this;
        }

        public AdRequestBuilder setAutoShow(boolean autoShow) {
            request.autoShow = autoShow;
            return this;
        }

        public AdRequestBuilder setPreload(boolean preload) {
            request.preload = preload;
            return this;
        }

        public AdRequestBuilder setLayout(int layoutRes, int width, int height) {
            request.layoutRes = layoutRes;
            request.width = width;
            request.height = height;
            return this;
        }

        public AdRequestBuilder setMaxLevel(int maxLevel) {
            request.maxLevel = maxLevel;
            return this;
        }

        public AdRequestBuilder setListener(AdRequestListener listener) {
            request.listener = listener;
            return this;
        }

        public AdRequest build() {
            // The same instance on every call, so setters used after build change requests already
            // built.
            return request;
        }
    }
}
