/*
 * Implements X509TrustManager for the probe. Client chains are checked only for date validity.
 * Server chains are passed by reflection to the platform RootTrustManager, built from the default
 * ApplicationConfig. Any failure ends in a CertificateException: "certification" when the wrapped
 * stack trace mentions a missing trust anchor, and "reflectException" otherwise. No accepted
 * issuers are advertised.
 */
package com.cyroza.engine.wifi.probe;

import android.text.TextUtils;

import com.cyroza.engine.report.MitmReporter;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class ReflectiveTrustManager implements X509TrustManager {
    public ReflectiveTrustManager() {
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateExpiredException, CertificateNotYetValidException {
        // The loop throws on the first certificate that is expired or not yet valid. Signatures
        // and issuers are not examined.
        for (X509Certificate cert : chain) {
            cert.checkValidity();
        }
    }

    // Delegates to the platform's root trust manager from the network security config
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        // This holds any reflective failure. It stays null only when the platform check returns
        // normally, which is the one path that completes without throwing.
        ReflectiveOperationException re = null;
        try {
            Class<?> cls = Class.forName("android.security.net.config.ApplicationConfig");
            Object config = cls.getDeclaredMethod("getDefaultInstance").invoke(null);
            Class<?> rootTMcls = Class.forName("android.security.net.config.RootTrustManager");
            // A new RootTrustManager is created on every call, from the default configuration
            // instance.
            Object rootTM = rootTMcls.getConstructor(cls).newInstance(config);
            rootTMcls.getDeclaredMethod("checkServerTrusted", X509Certificate[].class, String.class)
                    .invoke(rootTM, chain, authType);
        } catch (ClassNotFoundException | NoSuchMethodException
                | IllegalAccessException | InstantiationException e) {
            re = e;
        } catch (InvocationTargetException e) {
            re = e;
            // The full stack trace of the wrapped exception is rendered to a string, so its cause
            // messages can be searched and logged through logDetectId with step 1.
            ByteArrayOutputStream buff = new ByteArrayOutputStream();
            PrintWriter writer = new PrintWriter(buff, true);
            e.printStackTrace(writer);
            String error = buff.toString();
            writer.close();
            MitmReporter.logDetectId(1, error);
            // A trust-anchor failure throws immediately. Every other wrapped failure falls through
            // to the reflectException path below.
            if (!TextUtils.isEmpty(error)
                    && error.contains("Trust anchor for certification path not found")) {
                throw new CertificateException("certification", e);
            }
        }
        if (re != null) {
            throw new CertificateException("reflectException", re);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // The result is an empty array of length 0.
        return (X509Certificate[]) Array.newInstance(X509Certificate.class, 0);
    }
}
