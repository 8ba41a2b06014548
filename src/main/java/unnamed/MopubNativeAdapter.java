package unnamed;

import android.content.Context;

import cn.ads.core.library.internal.ad.bean.AdNode;
import cn.ads.core.library.internal.ad.bean.Flow;

import com.mopub.nativeads.MoPubNative;

/**
 * MoPub source of a slot: requests one native ad; MopubNativeListener answers the request's callback.
 */
public class MopubNativeAdapter {
    public static final String AD_SOURCE = "mopub";

    public final Context context;
    public final AdNode slot;
    public final Flow flow;
    public final String sessionId;
    public final int index;
    public SourceCallback listener;
    public CachedNativeAd nativeAd;

    public MopubNativeAdapter(Context context, AdNode slot, Flow flow, String sessionId, int index, SourceCallback listener) {
        this.context = context;
        this.slot = slot;
        this.flow = flow;
        this.sessionId = sessionId;
        this.index = index;
        this.listener = listener;
    }

    public void load() {
        // A new MoPubNative per load; the listener gets this adapter and its index.
        new MoPubNative(context, flow.unit_id, new MopubNativeListener(this, index)).makeRequest();
    }

    /**
     * Static accessors let the listener classes read the adapter's fields.
     */
    public static Context getContext(MopubNativeAdapter a) {
        return a.context;
    }

    public static AdNode getSlot(MopubNativeAdapter a) {
        return a.slot;
    }

    public static String getSessionId(MopubNativeAdapter a) {
        return a.sessionId;
    }

    public static String getAdSource(MopubNativeAdapter a) {
        // The same constant for every adapter.
        return AD_SOURCE;
    }

    /**
     * Replaces any ad stored before.
     */
    public static void setNativeAd(MopubNativeAdapter a, CachedNativeAd ad) {
        a.nativeAd = ad;
    }
}
