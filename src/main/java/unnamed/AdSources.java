package unnamed;

import cn.ads.core.library.internal.ad.bean.AdNode;
import cn.ads.core.library.internal.ad.bean.Flow;

import java.util.UUID;

/**
 * Hands one source of a slot to the adapter of its ad network.
 */
public final class AdSources {

    private AdSources() {
    }

    public static void request(AdRequest request, AdNode node, int index, SourceCallback callback) {
        Flow flow = node.flow.get(index);
        String sessionId = UUID.randomUUID().toString();
        if ("facebook".equals(flow.platform)) {
            new FacebookAdapter(request.context, node, flow, sessionId, index, callback).load();
            return;
        }
        if ("admob".equals(flow.platform)) {
            new AdxAdapter(request.context, node, flow, sessionId, callback).load();
            return;
        }
        if ("mopub".equals(flow.platform)) {
            new MopubNativeAdapter(request.context, node, flow, sessionId, index, callback).load();
            return;
        }
        AdErrorInfo error = new AdErrorInfo(node.slot_id, "NO_ADAPTER");
        error.code = String.valueOf(flow.platform);
        callback.onAdFailed(error);
    }
}
