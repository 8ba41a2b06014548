package com.cyroza.engine.wifi.probe;

import android.os.Build;
import android.text.TextUtils;

import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.net.request.HttpRequest;
import com.cyroza.engine.net.http.HttpResponse;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.wifi.http.HttpHelper;
import com.cyroza.engine.report.MitmReporter;
import com.cyroza.engine.wifi.model.WifiCheckResult;
import com.cyroza.engine.wifi.model.ScanOptions;
import com.cyroza.engine.wifi.model.WifiState;
import com.cyroza.engine.wifi.state.ProbeSession;

import java.io.IOException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Detects SSL stripping or interception on the current Wi-Fi; positive results flag the network, 0
 * means nothing found, -1 means Wi-Fi is off or disconnected.
 */
public final class SslStripChecker {

    public static int checkWithoutCache(SdkModule sdk, ScanOptions options,
            final WifiCheckResult checkResult, ProbeSession session) {
        int result;
        WifiState wifiState = new WifiState(sdk.getContext());
        if (wifiState.isWifiEnabled() && wifiState.isConnected()) {
            wifiState.refresh();
            // A timeout at or below the session start time leaves no budget, so the probe is
            // skipped rather than run.
            long timeLeft = options.getTimeout() - session.getStartTime();
            if (timeLeft > 0) {
                CheckRunnable runnable = new CheckRunnable(wifiState, options, session);
                Thread thread = new Thread(runnable);
                thread.start();
                try {
                    // The probe is bounded by the remaining time; if it has not finished, the
                    // runnable still holds its -10086 sentinel.
                    thread.join(timeLeft);
                } catch (InterruptedException e) {
                    Logger.e("SSLStripShield", "SSLStripCheckRunnable", e);
                }
                // Interrupting only signals the worker; a blocking network call may keep running
                // after this returns.
                thread.interrupt();
                result = runnable.getResult();
            } else {
                result = -10086;
            }
            // The -10086 sentinel (timeout or no budget) is reported as a clean result of 0, not
            // as an error.
            if (result == -10086) {
                result = 0;
            }
            if (checkResult != null && result > 0) {
                // The listener only hears about positive detections, with the BSSID reloaded from
                // the Wi-Fi state.
                wifiState.refresh();
                checkResult.setMitmBssid(wifiState.getBssid());
            }
            return result;
        }
        Logger.w("SSLStripShield", "wifi not enabled when check SSLStrip without wifiState");
        return -1;
    }

    /**
     * Returns 2 when the platform root trust manager rejects the chain, 404 when that trust
     * manager could not be reached by reflection, else 0.
     */
    public static int probeSslStrip(ScanOptions options) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The custom trust manager raises exceptions whose messages ("certification",
            // "reflectException") are matched below to classify the failure.
            sslContext.init(null, new javax.net.ssl.TrustManager[]{new ReflectiveTrustManager()},
                    null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        HttpsURLConnection httpsURLConnection = null;
        try {
            httpsURLConnection = (HttpsURLConnection) new URL(options.getCheckUrl()).openConnection();
            if (sslSocketFactory != null) {
                httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
            }
            httpsURLConnection.connect();
            if (httpsURLConnection != null) {
                try {
                    httpsURLConnection.getInputStream().close();
                    httpsURLConnection.disconnect();
                } catch (IOException closeError) {
                }
            }
            return 0;
        } catch (IOException e) {
            Logger.e("SSLStripShield", "catch a IOException", e);
            int result = 0;
            String errorMsg = e.getMessage();
            MitmReporter.logDetectId(3, errorMsg);
            if (!TextUtils.isEmpty(errorMsg)) {
                // Both markers come from the CertificateException messages thrown by
                // ReflectiveTrustManager.
                if (errorMsg.contains("certification")) {
                    result = 2;
                } else if (errorMsg.contains("reflectException")) {
                    result = 404;
                }
            }
            if (httpsURLConnection != null) {
                try {
                    httpsURLConnection.getInputStream().close();
                } catch (IOException closeError) {
                }
                httpsURLConnection.disconnect();
            }
            return result;
        } catch (Throwable th) {
            if (httpsURLConnection != null) {
                try {
                    httpsURLConnection.getInputStream().close();
                    httpsURLConnection.disconnect();
                } catch (IOException closeError) {
                }
            }
            // Any other throwable propagates after the connection is released.
            throw th;
        }
    }

    public static int checkCached(WifiState wifiState, ScanOptions options) {
        return checkCore(wifiState, options, null);
    }

    public static int checkCachedWith(WifiState wifiState, ScanOptions options,
            ProbeSession session) {
        return checkCore(wifiState, options, session);
    }

    public static int checkCore(WifiState wifiState, ScanOptions options, ProbeSession session) {
        if (!wifiState.isWifiEnabled() || !wifiState.isConnected()) {
            Logger.w("SSLStripShield", "wifi not enabled when core check SSLStrip");
            return -1;
        }
        try {
            if (wifiState.isWifiEnabled() && wifiState.isConnected()) {
                // Without a caller-supplied session a new one is opened here.
                if (session == null) {
                    session = HttpHelper.openSession(options, "SSLStripShield");
                }
                HttpResponse resp = session.getSession();
                // Two retries on the session count as interception and return 2 immediately.
                if (session.getRetries() == 2) {
                    MitmReporter.logMitmId(session);
                    return 2;
                }
                // Check the network again after the request
                if (wifiState.isWifiEnabled() && wifiState.isConnected()) {
                    // Without flag bit 4 the deeper date and certificate checks are disabled and
                    // the network is treated as clean.
                    if ((options.getFlags() & 4) == 0) {
                        MitmReporter.logMitmId(session);
                        return 0;
                    }
                    int code = session.getSequence();
                    boolean paused = session.isPaused();
                    boolean active = session.isActive();
                    String header = HttpHelper.read(resp, null);
                    // Only suspicious responses go on to the date and certificate checks
                    if (code == 200 && !paused
                            && (TextUtils.isEmpty(header) || !header.contains("This buggy server did not return headers"))
                            || code != 200 && code != 400 && !active) {
                        MitmReporter.logMitmId(session);
                        return 0;
                    }
                    session.stop();
                    // The server Date header is read after the session is stopped; an absent
                    // header passes the date check.
                    String date = HttpHelper.read(resp, "Date");
                    MitmReporter.logMitmId(session);
                    if (!isDateValid(date)) {
                        return 0;
                    }
                    int status;
                    // The reflective probe needs API 26 or later; a 404 from it falls back to the
                    // regular HTTP client check.
                    if (Build.VERSION.SDK_INT > 25) {
                        status = probeSslStrip(options);
                        if (status != 404) {
                            return status;
                        }
                    }
                    status = checkDirect(options);
                    return status;
                }
            }
            return -1;
        } catch (IOException e) {
            Logger.e("SSLStripShield", "meets Exception: ", e);
            MitmReporter.logMitmId(null);
            return 0;
        }
    }

    /**
     * Returns true when the header is empty, or parses and lies strictly within one minute of the
     * device clock; an unparseable date returns false.
     */
    public static boolean isDateValid(String date) {
        if (TextUtils.isEmpty(date)) {
            return true;
        }
        // Expects RFC 1123 style dates, e.g. "Mon, 01 Jan 2024 00:00:00 GMT"; Locale.US keeps day
        // and month names parseable on any device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ZZZZ", Locale.US);
        Date dateObj = null;
        try {
            dateObj = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateObj == null) {
            Logger.i("can't get valid date from server");
            return false;
        }
        long diff = new Date(System.currentTimeMillis()).getTime() - dateObj.getTime();
        // A skew of 60000 ms or more either way, e.g. a server 61 s ahead (diff -61000), fails the
        // check.
        if (diff <= -60000 || diff >= 60000) {
            return false;
        }
        return true;
    }

    public static int checkDirect(ScanOptions probeOptions) {
        try {
            // Request the probe URL through the regular HTTP client; a certificate failure marks the network
            HttpHelper.create(probeOptions).send(new HttpRequest(probeOptions.getCheckUrl())).execute();
        } catch (IOException e) {
            Logger.e("SSLStripShield", "catch a IOException", e);
            int result = 0;
            String errorMsg = e.getMessage();
            MitmReporter.logDetectId(2, errorMsg);
            // Only a certificate failure is reported as 2; every other I/O error counts as clean.
            if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("certification")) {
                result = 2;
            }
            if (result == 2) {
                return result;
            }
            return 0;
        }
        return 0;
    }
}
