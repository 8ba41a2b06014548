package com.cyroza.engine.wifi.state;

import com.cyroza.engine.wifi.model.WifiCheckResult;
import com.cyroza.engine.wifi.model.ScanOptions;
import com.cyroza.engine.wifi.model.WifiState;

/**
 * Mutable state of one ARP check run, read and updated on every loop iteration. Fields are public,
 * so setters are not the only way they change.
 */
public final class ArpCheckState {
    public String bssid;
    public Boolean carrierWifi;
    public WifiCheckResult checkResult;
    public boolean changed;
    public int count;
    public ScanOptions scanConfig;
    public WifiState wifiInfo;
    /**
     * 0 means no threat found so far; the check loop stops as soon as this becomes 2.
     */
    public int result = 0;
    /**
     * Null until set; the check loop calls equals on it, so it must be assigned before the loop
     * starts.
     */
    public String wifiId = null;

    public final String getBssid() {
        return this.bssid;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final void setWifiInfo(WifiState state) {
        this.wifiInfo = state;
    }

    public final void setCheckResult(WifiCheckResult checkResult) {
        this.checkResult = checkResult;
    }

    public final void setScanConfig(ScanOptions options) {
        this.scanConfig = options;
    }

    public final void setCarrierWifi(Boolean value) {
        this.carrierWifi = value;
    }

    public final void setBssid(String value) {
        this.bssid = value;
    }

    public final void setChanged(boolean value) {
        this.changed = value;
    }

    public final String getWifiId() {
        return this.wifiId;
    }

    public final void setResult(int value) {
        this.result = value;
    }

    public final void setWifiId(String value) {
        this.wifiId = value;
    }

    public final boolean isChanged() {
        return this.changed;
    }

    public final Boolean getCarrierWifi() {
        return this.carrierWifi;
    }

    public final int getCount() {
        return this.count;
    }

    public final ScanOptions getScanConfig() {
        return this.scanConfig;
    }

    public final WifiState getWifiInfo() {
        return this.wifiInfo;
    }

    public final WifiCheckResult getCheckResult() {
        return this.checkResult;
    }

    public final int getResult() {
        return this.result;
    }
}
