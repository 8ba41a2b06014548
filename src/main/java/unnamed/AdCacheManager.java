package unnamed;

import android.content.Context;

import cn.ads.core.library.internal.ad.bean.AdNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The slots of the loaded ad config and the preloaded ads waiting in each slot's cache.
 */
public class AdCacheManager {
    public static volatile AdCacheManager instance;

    public final Context context;
    public volatile List<AdNode> nodes;
    public final Map<String, List<LoadedAd>> cachedAds = new HashMap<>();

    public AdCacheManager(Context context) {
        this.context = context;
    }

    public static AdCacheManager getInstance(Context context) {
        // Double-checked locking; instance is volatile so the built object is seen whole.
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    // The first caller's context wins and later ones are ignored. The application
                    // context is kept, not an activity.
                    instance = new AdCacheManager(context != null ? context.getApplicationContext() : AppContext.getContext());
                }
            }
        }
        return instance;
    }

    public void setNodes(List<AdNode> nodes) {
        this.nodes = nodes;
    }

    public List<AdNode> getNodes() {
        return nodes;
    }

    /** The slot whose id or name is given, or null. */
    public AdNode getNode(String slot) {
        // A local copy, so a concurrent setNodes cannot swap the list mid-loop.
        List<AdNode> list = nodes;
        if (list == null || slot == null) {
            return null;
        }
        for (AdNode node : list) {
            // The first match in list order wins. Null entries are skipped.
            if (node != null && (slot.equals(node.slot_id) || slot.equals(node.slot_name))) {
                return node;
            }
        }
        return null;
    }

    public synchronized List<LoadedAd> getCached(String slotId) {
        List<LoadedAd> ads = cachedAds.get(slotId);
        // Returns a copy, so callers can iterate it without the lock. Changes to the copy do not
        // reach the cache.
        return ads != null ? new ArrayList<>(ads) : new ArrayList<LoadedAd>();
    }

    public synchronized void putCached(String slotId, LoadedAd ad) {
        List<LoadedAd> ads = cachedAds.get(slotId);
        if (ads == null) {
            ads = new ArrayList<>();
            cachedAds.put(slotId, ads);
        }
        ads.add(ad);
    }

    /** Removes and returns the slot's best cached ad (lowest level), or null. */
    public synchronized LoadedAd takeCached(String slotId) {
        List<LoadedAd> ads = cachedAds.get(slotId);
        if (ads == null || ads.isEmpty()) {
            return null;
        }
        LoadedAd best = ads.get(0);
        for (LoadedAd ad : ads) {
            // Strict <, so among ads of equal level the earliest added is taken: levels 2, 1, 1
            // give the first 1.
            if (ad.level < best.level) best = ad;
        }
        ads.remove(best);
        return best;
    }
}
