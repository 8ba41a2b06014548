package com.cyroza.engine.wifi.info;

import com.cyroza.engine.wifi.model.ScanOptions;

/**
 * Settings used when the caller gives none: ARP check with a NetBIOS sweep for 10 s in 1 s
 * rounds, an unsafe network remembered for a day, 5 s network timeout, deep MITM checks on.
 */
public class DefaultScanOptions extends ScanOptions {
    public DefaultScanOptions() {
        // 1 | 2 = 3 turns on both the ARP check and the NetBIOS sweep.
        mode = 1 | 2;
        sleep = 1000;
        duration = 10000L;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits in an int.
        threshold = 24 * 60 * 60 * 1000;
        timeout = 5000;
        flags = 4;
    }
}
