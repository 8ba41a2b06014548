/*
 * Stand-in for AppLovin's internal logger (obfuscated in the SDK; called as a(tag, message)).
 */
package com.applovin.impl.sdk;

import android.util.Log;

public class SdkLogger {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
