package unnamed;

import android.content.Context;

/**
 * The app's interstitial: today's show count and last show time, kept under day-suffixed keys.
 */
public class AdmobInterstitialHelper {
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
}
