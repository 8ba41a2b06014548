package com.cyroza.engine.wifi.model;

/**
 * Result record of one Wi-Fi scan, filled by the checks and handed to the event reporter.
 */
public class WifiCheckResult {
    /**
     * Each field is volatile, so a value set on a check thread is visible to the reporter thread.
     * Fields are written one at a time, so a reader may see some fields from a newer scan than
     * others.
     */
    public volatile String suspect;
    public volatile String ssid;
    public volatile String gatewayMac;
    public volatile String mitmBssid;
    public volatile String arpAttacker;
    public volatile String securityType;
    public volatile String evilDevice;
    public volatile Object mitmInfo;

    public void setSuspect(String suspect) {
        this.suspect = suspect;
    }

    public String getSuspect() {
        return suspect;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setGatewayMac(String gatewayMac) {
        this.gatewayMac = gatewayMac;
    }

    /**
     * The SSL check flagged the network with this BSSID.
     */
    public void setMitmBssid(String bssid) {
        this.mitmBssid = bssid;
    }

    public void setArpAttacker(String arpAttacker) {
        this.arpAttacker = arpAttacker;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public void setEvilDevice(String evilDevice) {
        this.evilDevice = evilDevice;
    }

    public void setMitmInfo(Object mitmInfo) {
        this.mitmInfo = mitmInfo;
    }

    @Override
    public String toString() {
        // A field that was never set prints as "null".
        return "wifi{ssid=" + ssid + ", gatewayMac=" + gatewayMac + ", security=" + securityType
                + ", suspect=" + suspect + ", arpAttacker=" + arpAttacker + ", mitm=" + mitmBssid
                + ", mitmInfo=" + mitmInfo + ", evilDevice=" + evilDevice + "}";
    }
}
