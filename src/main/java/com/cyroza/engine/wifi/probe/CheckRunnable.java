/*
 * Runs one SSL-strip check on whichever thread executes it and keeps the resulting code for later
 * reading through getResult. Without a session it calls SslStripChecker.checkCached; with one it
 * calls checkCachedWith. Any exception is logged and recorded as 0.
 */
package com.cyroza.engine.wifi.probe;

import com.cyroza.engine.util.Logger;
import com.cyroza.engine.wifi.model.ScanOptions;
import com.cyroza.engine.wifi.model.WifiState;
import com.cyroza.engine.wifi.state.ProbeSession;

public final class CheckRunnable implements Runnable {
    public final WifiState wifiState;
    public final ProbeSession session;
    public final ScanOptions scanOptions;
    /**
     * This field keeps -10086 until run stores a code, so a caller that reads it before run
     * completes sees that value.
     */
    public int result = -10086;

    public CheckRunnable(WifiState wifiState, ScanOptions scanOptions, ProbeSession session) {
        this.wifiState = wifiState;
        this.scanOptions = scanOptions;
        this.session = session;
    }

    @Override
    public final void run() {
        int code;
        try {
            if (this.session == null) {
                code = SslStripChecker.checkCached(this.wifiState, this.scanOptions);
            } else {
                code = SslStripChecker.checkCachedWith(this.wifiState, this.scanOptions, this.session);
            }
        } catch (Exception e) {
            Logger.e("SSLStripShield", "catch a exception while scan MITM", e);
            // Failures are reported as 0, the same way as any checker result of 0.
            code = 0;
        }
        setResult(code);
    }

    private synchronized void setResult(int result) {
        this.result = result;
    }

    public final synchronized int getResult() {
        return this.result;
    }
}
