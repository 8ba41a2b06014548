package unnamed;

import cn.ads.core.library.internal.ad.bean.AdNode;

import java.util.List;

/**
 * Questions about a slot's ad cache: full, all at one level, its best level, any ad at all.
 */
public class AdCacheChecker {
    public static final AdCacheChecker instance = new AdCacheChecker();

    public static AdCacheChecker getInstance() {
        return instance;
    }

    private List<LoadedAd> cached(String slotId) {
        // Passing null makes the manager fall back to AppContext if it does not exist yet.
        return AdCacheManager.getInstance(null).getCached(slotId);
    }

    public boolean isCacheFull(AdNode node) {
        // >= also treats an over-filled cache as full. A cache_size of 0 is always full.
        return cached(node.slot_id).size() >= node.cache_size;
    }

    public boolean isAllAtLevel(AdNode node, int level) {
        // An empty cache counts as all at the level.
        for (LoadedAd ad : cached(node.slot_id)) {
            if (ad.level != level) return false;
        }
        return true;
    }

    /** The best (lowest) level among the slot's cached ads; sources below it are worth asking. */
    public int getCachedLevel(String slotId) {
        int best = Integer.MAX_VALUE;
        for (LoadedAd ad : cached(slotId)) {
            best = Math.min(best, ad.level);
        }
        // Levels 2, 1, 3 give 1. An empty cache gives 0, the same as ads at level 0.
        return best == Integer.MAX_VALUE ? 0 : best;
    }

    public boolean hasCache(AdNode node) {
        return !cached(node.slot_id).isEmpty();
    }
}
