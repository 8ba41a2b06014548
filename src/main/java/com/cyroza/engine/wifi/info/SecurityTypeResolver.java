package com.cyroza.engine.wifi.info;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.cyroza.engine.util.Logger;

import java.util.List;

/**
 * Security of the connected access point: 0 NONE, 1 WEP, 2 PSK, 3 EAP; -1 when unknown.
 */
public final class SecurityTypeResolver {
    private SecurityTypeResolver() {
    }

    public static int resolve(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            // A missing Wi-Fi service throws NullPointerException here, and the catch turns it
            // into -1.
            WifiInfo info = wm.getConnectionInfo();
            if (info == null) {
                return -1;
            }
            // The scan result of the connected BSSID names the AP's ciphers.
            List<ScanResult> results = wm.getScanResults();
            // The scan result for the connected BSSID is preferred. The API 31 security type is
            // only the fallback when no result matches.
            if (results != null && info.getBSSID() != null) {
                for (ScanResult r : results) {
                    if (info.getBSSID().equalsIgnoreCase(r.BSSID)) {
                        return fromCapabilities(r.capabilities);
                    }
                }
            }
            // getCurrentSecurityType exists only from API 31. Older devices without a matching
            // scan result get -1.
            if (Build.VERSION.SDK_INT >= 31) {
                return fromSecurityType(info.getCurrentSecurityType());
            }
        } catch (RuntimeException e) {
            Logger.warn("SecurityTypeResolver", "resolve failed", e);
        }
        return -1;
    }

    static int fromCapabilities(String caps) {
        if (caps == null) {
            return -1;
        }
        // The order matters: a capability string naming both EAP and PSK counts as 3, and PSK is
        // checked before WEP.
        if (caps.contains("EAP")) {
            return 3;
        }
        // SAE is counted with PSK as 2.
        if (caps.contains("PSK") || caps.contains("SAE")) {
            return 2;
        }
        if (caps.contains("WEP")) {
            return 1;
        }
        // A string with none of these names, e.g. "[ESS]", counts as open (0).
        return 0;
    }

    static int fromSecurityType(int type) {
        switch (type) {
            case WifiInfo.SECURITY_TYPE_OPEN:
            // OWE encrypts but asks for no password or identity, so it is grouped with open as 0.
            case WifiInfo.SECURITY_TYPE_OWE:
                return 0;
            case WifiInfo.SECURITY_TYPE_WEP:
                return 1;
            case WifiInfo.SECURITY_TYPE_PSK:
            case WifiInfo.SECURITY_TYPE_SAE:
            case WifiInfo.SECURITY_TYPE_WAPI_PSK:
                return 2;
            case WifiInfo.SECURITY_TYPE_EAP:
            case WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE:
            case WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE_192_BIT:
            case WifiInfo.SECURITY_TYPE_WAPI_CERT:
                return 3;
            // Unknown and newer security types give -1.
            default:
                return -1;
        }
    }
}
