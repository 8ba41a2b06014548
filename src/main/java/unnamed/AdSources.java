package unnamed;

import cn.ads.core.library.internal.ad.bean.AdNode;
import cn.ads.core.library.internal.ad.bean.Flow;

/**
 * Hands one source of a slot to the adapter of its ad network.
 */
public final class AdSources {

    private AdSources() {
    }

    public static void request(AdRequest request, AdNode node, int index, SourceCallback callback) {
        Flow flow = node.flow.get(index);
        AdErrorInfo error = new AdErrorInfo(node.slot_id, "NO_ADAPTER");
        error.code = String.valueOf(flow.platform);
        callback.onAdFailed(error);
    }
}
