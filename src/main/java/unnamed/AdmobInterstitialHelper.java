package unnamed;

import android.content.Context;

import cn.ads.core.library.activity.FacebookBannerActivity;
import cn.ads.core.library.internal.ad.bean.AdNode;
import cn.ads.core.library.internal.ad.bean.Flow;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdError;

import java.util.UUID;

/**
 * The app's interstitial (slot {@link #SLOT}): asks the slot's sources in turn from a given index,
 * each network's listener showing its ad at once or asking the next source; keeps today's show count
 * and last show time under day-suffixed keys.
 */
public class AdmobInterstitialHelper {
    public static final String SLOT = "interstitial";

    public static volatile AdmobInterstitialHelper instance;

    public final Context context;
    public long lastShowTime;
    public int showTimes;

    public AdmobInterstitialHelper(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new AdmobInterstitialHelper(context.getApplicationContext());
        instance.showTimes = instance.loadShowTimes(context);
        instance.lastShowTime = PrefsHelper.getLong(context, "admob_ad_show_last_time" + AdConfigHelper.getDaySuffix(), 0L);
    }

    public static AdmobInterstitialHelper getInstance() {
        return instance;
    }

    public void requestAd(Context context, int index) {
        loadAd(context, index);
    }

    /** Loads source index of the slot; past the last source the request ends. */
    public void loadAd(final Context context, final int index) {
        AdNode node = AdCacheManager.getInstance(context).getNode(SLOT);
        if (node == null || node.flow == null || index >= node.flow.size()) {
            AdLog.d(AdLog.TAG, "interstitial: no source left at " + index);
            return;
        }
        Flow flow = node.flow.get(index);
        String sessionId = UUID.randomUUID().toString();
        if ("admob".equals(flow.platform)) {
            AdmobInterstitialAd ad = new AdmobInterstitialAd(context);
            ad.setAdUnitId(flow.unit_id);
            ad.setAdListener(new AdxInterstitialListener(this, context, node.slot_name, sessionId, index, ad));
            ad.loadAd(new AdmobAdRequest());
        } else if ("appnext".equals(flow.platform)) {
            Interstitial interstitial = new Interstitial(context, flow.unit_id);
            interstitial.setOnAdLoadedCallback(new AppnextInterstitialListener(this, context, flow.unit_id, sessionId, interstitial));
            interstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    loadAd(context, index + 1);
                }
            });
            interstitial.loadAd();
        } else if ("facebook".equals(flow.platform)) {
            context.startActivity(FacebookBannerActivity.intentFor(context, node.slot_name, sessionId, flow.unit_id, index));
        } else {
            loadAd(context, index + 1);
        }
    }

    /** Today's stored show count. */
    public int loadShowTimes(Context context) {
        return PrefsHelper.getInt(context, "admob_ad_show_times" + AdConfigHelper.getDaySuffix(), 0);
    }

    public int getShowTimes(Context context) {
        return loadShowTimes(context);
    }

    public static void setLastShowTime(AdmobInterstitialHelper h, long time) {
        h.lastShowTime = time;
    }

    public static long getLastShowTime(AdmobInterstitialHelper h) {
        return h.lastShowTime;
    }

    public static void setShowTimes(AdmobInterstitialHelper h, int times) {
        h.showTimes = times;
    }

    public static int getShowTimes(AdmobInterstitialHelper h) {
        return h.showTimes;
    }

    public static void incrementShowTimes(AdmobInterstitialHelper h) {
        h.showTimes++;
    }

    /** The time of the last fill, the same value as the last show time. */
    public static void setRequestTime(AdmobInterstitialHelper h, long time) {
        h.lastShowTime = time;
    }

    public static long getRequestTime(AdmobInterstitialHelper h) {
        return h.lastShowTime;
    }

    /** Today's show count, the same value as the show times. */
    public static void setShowCount(AdmobInterstitialHelper h, int count) {
        h.showTimes = count;
    }

    public static int getShowCount(AdmobInterstitialHelper h) {
        return h.showTimes;
    }

    public static void incrementShowCount(AdmobInterstitialHelper h) {
        h.showTimes++;
    }
}
