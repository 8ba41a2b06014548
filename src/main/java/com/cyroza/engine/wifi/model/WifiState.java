package com.cyroza.engine.wifi.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.cyroza.engine.wifi.state.ProbeSession;
import com.cyroza.engine.util.IoUtil;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.wifi.http.HttpHelper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Snapshot of the current Wi-Fi connection: SSID, BSSID, own and gateway address (ints in
 * Android's byte order, first octet lowest), the kernel ARP table, and the HTTP probe of the
 * network. Connection state and own address are read live; refresh() reloads the rest.
 */
public final class WifiState {
    /** The kernel ARP table (columns: IP, HW type, flags, MAC, mask, device). */
    public static String arpFile = "/proc/net/arp";
    /** Timeout of one reachability test, in ms. */
    public static int reachTimeout = 1000;

    public final Context context;
    public String ssid = "";
    public String bssid = "";
    public int gateway;
    public String gatewayMac = "";
    public String info = "";

    public WifiState(Context context) {
        // The application context is kept when there is one, so this snapshot does not hold on to
        // a shorter-lived context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        refresh();
    }

    private WifiManager wifiManager() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Runs the network's HTTP probe; a probe that reaches no server gives a session that is not
     * ready.
     */
    public static ProbeSession collect(ScanOptions options) {
        try {
            return HttpHelper.openSession(options, "WifiState");
        } catch (IOException e) {
            Logger.warn("WifiState", "probe failed", e);
            ProbeSession session = new ProbeSession();
            session.finish();
            return session;
        }
    }

    public boolean isWifiEnabled() {
        WifiManager wm = wifiManager();
        return wm != null && wm.isWifiEnabled();
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        return ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI && ni.isConnected();
    }

    public int getIpAddress() {
        WifiManager wm = wifiManager();
        WifiInfo wi = wm == null ? null : wm.getConnectionInfo();
        return wi == null ? 0 : wi.getIpAddress();
    }

    /** Reloads SSID, BSSID and gateway address; the gateway's MAC is the first BSSID seen. */
    public void refresh() {
        WifiManager wm = wifiManager();
        WifiInfo wi = wm == null ? null : wm.getConnectionInfo();
        // plainSsid strips the quotes the platform puts around an SSID and turns the unknown-SSID
        // placeholder into "".
        ssid = wi == null ? "" : plainSsid(wi.getSSID());
        // Lower-cased with Locale.US so it compares equal to the lower-cased MACs from the ARP
        // table.
        bssid = wi == null || wi.getBSSID() == null ? "" : wi.getBSSID().toLowerCase(Locale.US);
        DhcpInfo dhcp = wm == null ? null : wm.getDhcpInfo();
        gateway = dhcp == null ? 0 : dhcp.gateway;
        // The gateway of a Wi-Fi network is its access point: the platform names its MAC
        // (02:00:00:00:00:00 where it hides it). The ARP table's entry for the gateway address
        // is what a spoofer rewrites, so it is not taken as the gateway's own MAC. The MAC the
        // check started with is kept, so a BSSID change shows as such, not as another network.
        if (gatewayMac.isEmpty()) {
            gatewayMac = bssid;
        }
    }

    /** Collects the connection details reported with a MITM finding (see getInfo). */
    public void refreshDetails() {
        WifiManager wm = wifiManager();
        WifiInfo wi = wm == null ? null : wm.getConnectionInfo();
        DhcpInfo dhcp = wm == null ? null : wm.getDhcpInfo();
        StringBuilder sb = new StringBuilder();
        sb.append("ssid=").append(ssid).append(",bssid=").append(bssid)
                .append(",ip=").append(intToIp(getIpAddress()))
                .append(",gateway=").append(getGatewayIp()).append(",gatewayMac=").append(gatewayMac);
        if (dhcp != null) {
            sb.append(",dns1=").append(intToIp(dhcp.dns1)).append(",dns2=").append(intToIp(dhcp.dns2));
        }
        if (wi != null) {
            sb.append(",rssi=").append(wi.getRssi()).append(",frequency=").append(wi.getFrequency())
                    .append(",linkSpeed=").append(wi.getLinkSpeed());
        }
        info = sb.toString();
    }

    public String getInfo() {
        return info;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public String getGatewayIp() {
        return intToIp(gateway);
    }

    public String getGatewayMac() {
        return gatewayMac;
    }

    /** First address (x.y.z.0) of the own address's /24 range. */
    public int getSubnetBase() {
        return getIpAddress() & 0x00ffffff;
    }

    /** First address of the gateway's /24 range (differs from getSubnetBase on wider subnets). */
    public int getAltSubnetBase() {
        // With no known gateway (0), this falls back to the own address and equals getSubnetBase.
        return (gateway != 0 ? gateway : getIpAddress()) & 0x00ffffff;
    }

    /**
     * The ARP table as IP -> lower-case MAC, or null when it can't be read (Android 10 and later
     * hide it from apps).
     */
    public Map<String, String> getArpTable() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(arpFile));
            Map<String, String> table = new LinkedHashMap<>();
            // The first line is the column header, so it is read and dropped.
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                String[] cols = line.trim().split("\\s+");
                // Only rows whose fourth column holds a colon after its first character are kept.
                // A later row for the same IP replaces an earlier one.
                if (cols.length >= 4 && cols[3].indexOf(':') > 0) {
                    table.put(cols[0], cols[3].toLowerCase(Locale.US));
                }
            }
            return table;
        } catch (IOException e) {
            return null;
        } finally {
            IoUtil.closeQuietly(reader);
        }
    }

    public boolean isReachable(String ip) {
        try {
            // This can block for up to reachTimeout ms on each call.
            return InetAddress.getByName(ip).isReachable(reachTimeout);
        } catch (IOException e) {
            return false;
        }
    }

    /** Dotted form of an address int in Android's byte order. */
    public static String intToIp(int ip) {
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
    }

    /** The next address in the same /24 range (the last octet wraps from 255 to 0). */
    public static int nextIp(int ip) {
        return (((ip >>> 24) + 1) & 0xff) << 24 | (ip & 0x00ffffff);
    }

    private static String plainSsid(String s) {
        // A null SSID or the platform's unknown-SSID placeholder gives "".
        if (s == null || WifiManager.UNKNOWN_SSID.equals(s)) {
            return "";
        }
        // The length check keeps a lone quote character from being cut to an empty string.
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }
}
