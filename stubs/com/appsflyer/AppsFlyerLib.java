/*
 * Stand-in for the AppsFlyer attribution SDK (com.appsflyer.AppsFlyerLib): the members the app calls.
 * It reaches no server, so every install is organic: on the first tracked launch it reports
 * af_status "Organic" to the conversion listener; later launches report nothing.
 */
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final String PREFS = "appsflyer-data";

    private String devKey;
    private AppsFlyerConversionListener listener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = key;
        this.listener = conversionListener;
        return this;
    }

    public void startTracking(Application application) {
        if (devKey == null || devKey.isEmpty()) {
            if (listener != null) listener.onInstallConversionFailure("no dev key");
            return;
        }
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean("launched", false)) {
            return;
        }
        prefs.edit().putBoolean("launched", true).apply();
        if (listener != null) {
            Map<String, String> data = new HashMap<>();
            data.put("af_status", "Organic");
            data.put("is_first_launch", "true");
            listener.onInstallConversionDataLoaded(data);
        }
    }
}
