package unnamed;

import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

/**
 * Answer to the charging page's ad preload: the ad stays cached for the next load; only logged.
 */
public class PreloadCallback implements AdRequestListener {
    public final ChargerFragment fragment;
    public final String chance;
    public final String slotId;
    public final long startTime;

    public PreloadCallback(ChargerFragment fragment, String chance, String slotId, long startTime) {
        this.fragment = fragment;
        this.chance = chance;
        this.slotId = slotId;
        this.startTime = startTime;
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
        // Loaded or failed, the page is left alone; the next load takes the cached ad if there is
        // one.
        AdLog.log(AdLog.TAG, "preloadAd loaded chance:" + chance + " slotId:" + slotId);
    }

    @Override
    public void onAdFailed(AdErrorInfo error) {
        AdLog.log(AdLog.TAG, "preloadAd failed chance:" + chance + " slotId:" + slotId + " " + error);
    }
}
