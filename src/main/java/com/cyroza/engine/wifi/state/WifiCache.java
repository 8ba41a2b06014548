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
    public static final void putIfAbsent(String str, String str2) {
        if (!cache.containsKey(str)) {
            cache.put(str, str2);
        }
    }

    public static Map cache = new ConcurrentHashMap();

    public static final String remove(String str) {
        return (String) cache.remove(str);
    }

    public static final void clear() {
        cache.clear();
    }

    /**
     * A null callback means nothing is read, so the WiFi state is never refreshed.
     */
    public static final void fillWifiInfo(Context context, WifiCheckResult callback) {
        if (callback == null) {
            return;
        }
        WifiState wifiState = new WifiState(context);
        wifiState.refresh();
        callback.setSsid(wifiState.getSsid());
        callback.setGatewayMac(wifiState.getGatewayMac());
    }
}
