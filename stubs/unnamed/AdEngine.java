/*
 * Stand-in for Google Mobile Ads' interstitial engine (renamed in this app): no network; loadAd answers
 * error 3 (NO_FILL) to the ad listener on the main thread, show() has nothing to show.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class AdEngine {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public final Object owner;
    public AdEventListener adListener;
    public String adUnitId;
    public OnAdLoadedListener customRenderedListener;

    public AdEngine(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setOnCustomRenderedAdLoadedListener(OnAdLoadedListener listener) {
        this.customRenderedListener = listener;
    }

    public void loadAd(Map<String, String> request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void show() {
    }

    public void release() {
        adListener = null;
    }
}
