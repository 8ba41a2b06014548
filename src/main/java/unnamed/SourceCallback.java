package unnamed;

import cn.ads.core.library.internal.ad.bean.AdNode;

/**
 * Answer of one ad source to a request: a filled ad ends the request, a failure asks the next source.
 */
public class SourceCallback {
    public final AdRequest request;
    public final AdNode node;
    public final int index;

    public SourceCallback(AdRequest request, AdNode node, int index) {
        this.request = request;
        this.node = node;
        this.index = index;
    }

    public void onAdLoaded(AdListener ad) {
        if (ad.slot != null) {
            AdManager4.getInstance().slots.put(node.slot_name, ad.slot);
        }
        request.onLoaded(ad);
    }

    public void onAdFailed(AdErrorInfo error) {
        AdLog.d(AdLog.TAG, "source " + index + " of " + node.slot_id + " failed: " + error);
        request.requestSource(node, index + 1);
    }
}
