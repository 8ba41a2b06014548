package com.cyroza.engine.wifi.model;

/**
 * Settings of one Wi-Fi security scan. Mode bits: 1 ARP check, 2 NetBIOS sweep that fills the
 * ARP table, 8 tolerate a gateway MAC of 02:00:00:00:00:00. Flag bit 4 turns on the deep MITM
 * checks (server date and certificate chain). Times are in milliseconds. The addresses are
 * settings so a run can point them at a local server.
 */
public class ScanOptions {
    public int mode;
    public int sleep;
    public long duration;
    /**
     * Milliseconds in an int: at most about 24.8 days (2^31 ms) fit.
     */
    public int threshold;
    /**
     * Used as both the connect timeout and the read timeout of each HTTP request.
     */
    public int timeout;
    /**
     * Test the deep checks with flags & 4; other bits may be set as well.
     */
    public int flags;
    /** Gateway address of a WiFi Pineapple in its factory setup. */
    public String pineappleGateway = "172.16.42.1";
    /** HTTPS host whose certificate chain is checked for interception. */
    public String checkUrl = "https://www.baidu.com";
    /** Plain-HTTP probe whose answer is checked for a proxy in the path. */
    public String probeUrl = "http://www.baidu.com";

    public int getMode() {
        return mode;
    }

    public int getSleep() {
        return sleep;
    }

    public long getDuration() {
        return duration;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getFlags() {
        return flags;
    }

    public String getPineappleGateway() {
        return pineappleGateway;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public String getProbeUrl() {
        return probeUrl;
    }
}
