package com.cyroza.engine.wifi.info;

/**
 * Network state sent to the scan handler at the start of the MITM job: Wi-Fi on, connected with
 * a working network, and the security type (0 NONE, 1 WEP, 2 PSK, 3 EAP, negative unknown).
 */
public final class WifiConnectionInfo {
    public boolean wifiEnabled;
    public boolean connected;
    /**
     * Starts at -1, so a type never set reads as unknown, not as NONE (0).
     */
    public int securityType = -1;

    public void setWifiEnabled(boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    public boolean isWifiEnabled() {
        return wifiEnabled;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setSecurityType(int securityType) {
        this.securityType = securityType;
    }

    public int getSecurityType() {
        return securityType;
    }
}
