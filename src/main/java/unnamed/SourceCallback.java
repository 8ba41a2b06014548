package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    public void onAdLoaded(LoadedAd ad) {
        // A loaded slot is cached under the node's slot name for later use.
        if (ad.slot != null) {
            AdManager.getInstance().slots.put(node.slot_name, ad.slot);
        }
        // Every load ends here, whichever ad type it came from.
        request.onLoaded(ad);
    }

    public void onAdLoaded(AdSlot slot) {
        // Interstitials and slots carry no view of their own.
        onAdLoaded(new LoadedAd(node.slot_id, index, null, slot));
    }

    public void onInterstitialLoaded(AdxInterstitial interstitial) {
        onAdLoaded(new AdSlot(request.context, interstitial, node));
    }

    public void onBannerLoaded(AdxAdapter adapter) {
        onAdLoaded(new LoadedAd(node.slot_id, index, AdxAdapter.getBannerView(adapter), null));
    }

    public void onAdLoaded(MopubNativeAdapter adapter) {
        // Uses this source's own index as the ad's position.
        onNativeLoaded(index);
    }

    /** A native ad is shown in the request's ad template. */
    public void onNativeLoaded(int position) {
        // Without a template layout the ad has no view.
        View view = request.layoutRes != 0 ? LayoutInflater.from(request.context).inflate(request.layoutRes, null) : null;
        // The size is set only when both width and height are given.
        if (view != null && request.width != 0 && request.height != 0) {
            view.setLayoutParams(new ViewGroup.LayoutParams(toPx(request.width), toPx(request.height)));
        }
        onAdLoaded(new LoadedAd(node.slot_id, position, view, null));
    }

    /** dp to pixels; LayoutParams constants (negative) pass unchanged. */
    private int toPx(int dp) {
        // Example: 300 dp at density 2.75 gives 825 px; MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // stay unchanged.
        return dp > 0 ? Math.round(dp * request.context.getResources().getDisplayMetrics().density) : dp;
    }

    public void onError(AdErrorInfo error) {
        onAdFailed(error);
    }

    public void onAdFailed(AdErrorInfo error) {
        AdLog.d(AdLog.TAG, "source " + index + " of " + node.slot_id + " failed: " + error);
        // Hands on to the next source; the request decides what happens when none is left.
        request.requestSource(node, index + 1);
    }
}
