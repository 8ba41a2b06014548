package com.cyroza.engine.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device identifiers: the phone's device id (IMEI) and the Wi-Fi MAC address.
 */
public final class DeviceInfo {
    private static final String NO_MAC = "02:00:00:00:00:00";

    private DeviceInfo() {
    }

    /**
     * The device id, or "" when there is no phone or no permission to read it.
     */
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The manager can be absent on devices without telephony. A null id maps to "", so
            // callers never get null.
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            Logger.warn("DeviceInfo", "getDeviceId failed", e);
            return "";
        }
    }

    /**
     * The Wi-Fi MAC from WifiManager; where the platform hides it (02:00:00:00:00:00), the
     * hardware address of wlan0. "" when neither is known.
     */
    public static String getMacAddress(Context context) {
        String mac = null;
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            mac = info == null ? null : info.getMacAddress();
        } catch (RuntimeException e) {
            Logger.warn("DeviceInfo", "getMacAddress failed", e);
        }
        // NO_MAC is the fixed placeholder the platform returns instead of the real address, so it
        // is treated like no answer.
        if (mac == null || NO_MAC.equals(mac)) {
            mac = readInterfaceMac("wlan0");
        }
        return mac == null ? "" : mac;
    }

    private static String readInterfaceMac(String name) {
        try {
            // Names are compared ignoring case. The first match decides, even when it has no
            // hardware address.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (name.equalsIgnoreCase(ni.getName())) {
                    byte[] hw = ni.getHardwareAddress();
                    if (hw == null) {
                        return null;
                    }
                    StringBuilder sb = new StringBuilder();
                    for (byte b : hw) {
                        if (sb.length() > 0) {
                            sb.append(':');
                        }
                        // Masking with 0xff keeps negative bytes from printing as ffffff..; for
                        // example, byte -86 gives "aa".
                        sb.append(String.format("%02x", b & 0xff));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            Logger.warn("DeviceInfo", "read interface mac failed", e);
        }
        return null;
    }
}
