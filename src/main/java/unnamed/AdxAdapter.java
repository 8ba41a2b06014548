package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import cn.ads.core.library.internal.ad.bean.AdNode;
import cn.ads.core.library.internal.ad.bean.Flow;

/**
 * Google (ADX/AdMob) source of a slot: a full-screen flow loads an interstitial, any other a banner;
 * AdxAdListener reports the result to the request's callback.
 */
public class AdxAdapter {
    public final Context context;
    public final AdNode slot;
    public final Flow flow;
    public final String sessionId;
    public SourceCallback listener;
    public AdxInterstitial interstitial;
    public FrameLayout bannerView;
    public AdEngine bannerEngine;
    public OnAdDismissListener dismissListener;
    public OnAdClickListener clickListener;

    public AdxAdapter(Context context, AdNode slot, Flow flow, String sessionId, SourceCallback listener) {
        this.context = context;
        this.slot = slot;
        this.flow = flow;
        this.sessionId = sessionId;
        this.listener = listener;
    }

    public void load() {
        AdxAdListener events = new AdxAdListener(this, flow);
        if ("fullscreen".equals(flow.type)) {
            AdmobInterstitialAd ad = new AdmobInterstitialAd(context);
            ad.setAdUnitId(flow.unit_id);
            ad.setAdListener(events);
            interstitial = new AdxInterstitial(ad, sessionId);
            ad.loadAd(new AdmobAdRequest());
        } else {
            bannerView = new FrameLayout(context);
            bannerEngine = new AdEngine(context, this);
            bannerEngine.setAdUnitId(flow.unit_id);
            bannerEngine.setAdListener(events);
            bannerEngine.loadAd(new AdmobAdRequest().getRequest());
        }
    }

    public static AdNode getSlot(AdxAdapter a) {
        return a.slot;
    }

    public static AdxInterstitial getInterstitial(AdxAdapter a) {
        return a.interstitial;
    }

    public static FrameLayout getBannerView(AdxAdapter a) {
        return a.bannerView;
    }

    public static String getSessionId(AdxAdapter a) {
        return a.sessionId;
    }

    public static OnAdDismissListener getDismissListener(AdxAdapter a) {
        return a.dismissListener;
    }

    public static OnAdClickListener getClickListener(AdxAdapter a) {
        return a.clickListener;
    }
}
