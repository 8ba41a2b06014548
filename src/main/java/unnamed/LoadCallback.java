package unnamed;

import android.content.Context;

import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

/**
 * Answer to the charging page's ad load: a loaded ad is shown in the page's ad slot; a failure is
 * remembered so the next tick tries again.
 */
public class LoadCallback implements AdRequestListener {
    public final ChargerFragment fragment;
    public final String slotId;
    public final long startTime;
    public final Context context;

    public LoadCallback(ChargerFragment fragment, String slotId, long startTime, Context context) {
        this.fragment = fragment;
        this.slotId = slotId;
        this.startTime = startTime;
        this.context = context;
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
        // Load time runs from the startTime the caller passed.
        AdLog.log(AdLog.TAG, "loadAd loaded slotId:" + slotId + " in " + (System.currentTimeMillis() - startTime) + "ms");
        // The show time is stamped when the ad arrives, before it is added to the page.
        ChargerFragment.setLastAdShowTime(fragment, System.currentTimeMillis());
        ChargerFragment.callOnAddAdView(fragment, context, ad);
        // The host activity is told too, with the page's ad layout.
        BaseActivity.onAdLoaded(fragment.getHostActivity(), slotId, ad, ChargerFragment.getAdLayout(fragment));
    }

    @Override
    public void onAdFailed(AdErrorInfo error) {
        AdLog.log(AdLog.TAG, "loadAd failed slotId:" + slotId + " " + error);
        // Nothing is shown on failure; this flag is the only state changed.
        ChargerFragment.setLastAdFailed(fragment, true);
    }
}
