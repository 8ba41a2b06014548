package unnamed;

import cn.ads.core.library.internal.ad.bean.AdNode;

/**
 * Preloads ads of one slot into its cache, asking only its first flowSize sources.
 */
public class AdLoadTask implements Runnable {
    public final AdManager manager;
    public final AdNode node;
    public final int flowSize;

    public AdLoadTask(AdManager manager, AdNode node, int flowSize) {
        this.manager = manager;
        this.node = node;
        this.flowSize = flowSize;
    }

    @Override
    public void run() {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(AdManager.contextOf(manager), node.slot_id);
        builder.setPreload(true);
        // A preloaded ad goes into the cache rather than onto a screen.
        builder.setAutoShow(false);
        // Only sources below index flowSize are asked, so a refill stops at the cached level.
        builder.setMaxLevel(flowSize);
        builder.build().load();
    }
}
