package unnamed;

import android.content.Context;

import cn.ads.core.library.internal.ad.bean.AdNode;

import com.facebook.ads.InterstitialAd;

/**
 * A loaded full-screen ad of one slot (a Facebook or a Google interstitial), kept by AdManager under
 * the slot's name until it is shown or released.
 */
public class AdSlot {
    public final Context context;
    public final Object ad;
    public final AdNode slotInfo;

    public AdSlot(Context context, Object ad, AdNode slotInfo) {
        this.context = context;
        this.ad = ad;
        this.slotInfo = slotInfo;
    }

    public void show() {
        AdLog.d(AdLog.TAG_SLOT, "show slot:" + slotInfo.slot_name);
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).show();
        } else if (ad instanceof AdxInterstitial) {
            ((AdxInterstitial) ad).show();
        }
        AdManager.getInstance().slots.remove(slotInfo.slot_name);
    }

    public void release() {
        AdLog.d(AdLog.TAG_SLOT, "release slot:" + slotInfo.slot_name);
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).destroy();
        }
        AdManager.getInstance().slots.remove(slotInfo.slot_name);
    }
}
