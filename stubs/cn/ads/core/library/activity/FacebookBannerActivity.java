/*
 * Stand-in for the ad-mediation library's (cn.ads.core) full-screen Facebook banner screen: it loads the
 * banner of the placement given in its intent into its container through FacebookBannerAdListener
 * (the Facebook stand-in answers "no fill", so the listener asks the next source and closes it).
 */
package cn.ads.core.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.ads.AdView;

import unnamed.AdConfigHelper;
import unnamed.FacebookBannerAdListener;
import unnamed.PrefsHelper;

public class FacebookBannerActivity extends Activity {
    public static final String EXTRA_SLOT_NAME = "slot_name";
    public static final String EXTRA_SESSION_ID = "session_id";
    public static final String EXTRA_PLACEMENT_ID = "placement_id";
    public static final String EXTRA_INDEX = "index";

    private String slotName;
    private String sessionId;
    private int index;
    private long requestTime;
    private int showCount;
    private FrameLayout bannerContainer;
    private AdView adView;

    public static Intent intentFor(Context context, String slotName, String sessionId, String placementId, int index) {
        return new Intent(context, FacebookBannerActivity.class)
                .putExtra(EXTRA_SLOT_NAME, slotName)
                .putExtra(EXTRA_SESSION_ID, sessionId)
                .putExtra(EXTRA_PLACEMENT_ID, placementId)
                .putExtra(EXTRA_INDEX, index)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        slotName = intent.getStringExtra(EXTRA_SLOT_NAME);
        sessionId = intent.getStringExtra(EXTRA_SESSION_ID);
        index = intent.getIntExtra(EXTRA_INDEX, 0);
        String placementId = intent.getStringExtra(EXTRA_PLACEMENT_ID);
        bannerContainer = new FrameLayout(this);
        setContentView(bannerContainer);
        adView = new AdView(this, placementId);
        adView.setAdListener(new FacebookBannerAdListener(this, placementId, adView));
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Today's stored show count. */
    public int getShowTimes(Context context) {
        return PrefsHelper.getInt(context, "admob_ad_show_times" + AdConfigHelper.getKeySuffix(), 0);
    }

    public static String getSlotName(FacebookBannerActivity a) {
        return a.slotName;
    }

    public static String getSessionId(FacebookBannerActivity a) {
        return a.sessionId;
    }

    public static Context getHostContext(FacebookBannerActivity a) {
        return a;
    }

    public static int getIndex(FacebookBannerActivity a) {
        return a.index;
    }

    public static void setRequestTime(FacebookBannerActivity a, long time) {
        a.requestTime = time;
    }

    public static long getRequestTime(FacebookBannerActivity a) {
        return a.requestTime;
    }

    public static void setShowCount(FacebookBannerActivity a, int count) {
        a.showCount = count;
    }

    public static int getShowCount(FacebookBannerActivity a) {
        return a.showCount;
    }

    public static void incrementShowCount(FacebookBannerActivity a) {
        a.showCount++;
    }

    public static FrameLayout getBannerContainer(FacebookBannerActivity a) {
        return a.bannerContainer;
    }
}
