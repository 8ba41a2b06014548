package com.cyroza.engine.wifi.state;

import android.content.Context;

import com.cyroza.engine.wifi.model.WifiCheckResult;
import com.cyroza.engine.wifi.model.WifiState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide static cache shared by every caller through a concurrent map.
 */
public final class WifiCache {
    /**
     * The check and the put are two separate steps, so two concurrent callers can both put; the
     * later value wins.
     */
    public static final void putIfAbsent(String key, String value) {
        if (!cache.containsKey(key)) {
            cache.put(key, value);
        }
    }

    public static Map cache = new ConcurrentHashMap();

    public static final String remove(String key) {
        return (String) cache.remove(key);
    }

    public static final void clear() {
        cache.clear();
    }

    /**
     * A null result record means nothing is read, so the WiFi state is never refreshed.
     */
    public static final void fillWifiInfo(Context context, WifiCheckResult checkResult) {
        if (checkResult == null) {
            return;
        }
        WifiState wifiState = new WifiState(context);
        wifiState.refresh();
        checkResult.setSsid(wifiState.getSsid());
        checkResult.setGatewayMac(wifiState.getGatewayMac());
    }
}
