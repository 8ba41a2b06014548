/*
 * Stand-in for AppLovin's ad view controller (obfuscated com.applovin.impl.adview.k), with the static
 * accessors its listeners call: close (w), render with refresh (a), current ad (c), UI handler (k).
 * No network: it renders nothing until an ad is given.
 */
package com.applovin.impl.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;

public class k {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AppLovinAd currentAd;
    private boolean closed;
    private long nextRefreshAt;

    /** Closes the ad view. */
    public static void w(k view) {
        view.closed = true;
        view.currentAd = null;
    }

    /** Renders the ad (again) and plans the next refresh after refreshMillis. */
    public static void a(k view, AppLovinAd ad, boolean animate, long refreshMillis) {
        view.currentAd = ad;
        view.nextRefreshAt = refreshMillis > 0 ? System.currentTimeMillis() + refreshMillis : 0L;
    }

    public static AppLovinAd c(k view) {
        return view.currentAd;
    }

    public static Handler k(k view) {
        return view.handler;
    }
}
