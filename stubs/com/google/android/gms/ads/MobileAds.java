/*
 * Stand-in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds): no network;
 * initialize only records the app id.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static volatile String appId;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }
}
