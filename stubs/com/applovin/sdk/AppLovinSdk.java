/*
 * Stand-in for the AppLovin SDK's entry point (com.applovin.sdk.AppLovinSdk): no network; initializeSdk
 * only marks the SDK started.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    public static volatile boolean initialized;

    private AppLovinSdk() {
    }

    public static void initializeSdk(Context context) {
        initialized = context != null;
    }
}
