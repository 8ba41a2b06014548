package com.cyroza.engine.wifi.http;

import com.cyroza.engine.wifi.model.ScanOptions;
import com.cyroza.engine.wifi.state.ProbeSession;
import com.cyroza.engine.net.http.HttpResponse;
import com.cyroza.engine.net.request.HttpRequest;
import com.cyroza.engine.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP of the MITM checks: the plain-HTTP network probe, and a client whose HTTPS requests
 * use the platform's certificate trust (a chain it can't trust fails with an IOException).
 */
public final class HttpHelper {
    public final ScanOptions options;
    public HttpRequest request;

    public HttpHelper(ScanOptions options) {
        this.options = options;
    }

    public static HttpHelper create(ScanOptions options) {
        return new HttpHelper(options);
    }

    public HttpHelper send(HttpRequest request) {
        this.request = request;
        return this;
    }

    public HttpResponse execute() throws IOException {
        // The options' timeout is used for both connect and read, and redirects are not followed.
        HttpURLConnection conn = open(request.getUrl(), options.getTimeout());
        try {
            return answer(conn);
        } finally {
            // The connection is disconnected after the answer, on failure too, so no socket stays
            // open.
            conn.disconnect();
        }
    }

    /**
     * Sends the probe (options' probe URL, redirects not followed, up to two tries) and records
     * the answer: ready when an HTTP answer came, sequence its status code, session the answer,
     * active when the answer names a proxy (Via, X-Forwarded-For, Proxy-Connection), paused when
     * a 200 answer lacks the Date header origin servers send. A try whose connection is accepted
     * but gives no valid HTTP answer counts as a retry: two of them mean a device in the path
     * breaks the probe. A probe that can't connect at all throws.
     */
    public static ProbeSession openSession(ScanOptions options, String tag) throws IOException {
        ProbeSession session = new ProbeSession();
        int retries = 0;
        try {
            // At most two tries. Only a broken answer loops; a usable answer breaks out at once.
            while (retries < 2) {
                HttpURLConnection conn = open(options.getProbeUrl(), options.getTimeout());
                try {
                    // connect failures are not caught here, so an unreachable probe ends the
                    // method with IOException.
                    conn.connect();
                    HttpResponse resp;
                    try {
                        resp = answer(conn);
                    } catch (IOException e) {
                        Logger.w(tag, "probe answer broken: " + e);
                        retries++;
                        // continue still runs the finally below, so every try's connection is
                        // closed.
                        continue;
                    }
                    session.setSession(resp);
                    session.setSequence(resp.getCode());
                    session.setReady(true);
                    session.setActive(resp.getHeader("Via") != null
                            || resp.getHeader("X-Forwarded-For") != null
                            || resp.getHeader("Proxy-Connection") != null);
                    // Only a 200 answer is checked for Date; other codes leave paused false.
                    session.setPaused(resp.getCode() == 200 && resp.getHeader("Date") == null);
                    break;
                } finally {
                    conn.disconnect();
                }
            }
        } finally {
            // Retries and finish are recorded even when a connect failure throws out of the loop.
            session.setRetries(retries);
            session.finish();
        }
        return session;
    }

    /**
     * The named header of the answer, or its status line when name is null; null without an
     * answer.
     */
    public static String read(HttpResponse resp, String name) {
        if (resp == null) {
            return null;
        }
        return name == null ? resp.getStatusLine() : resp.getHeader(name);
    }

    private static HttpURLConnection open(String url, int timeout) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        conn.setInstanceFollowRedirects(false);
        conn.setUseCaches(false);
        return conn;
    }

    private static HttpResponse answer(HttpURLConnection conn) throws IOException {
        int code = conn.getResponseCode();
        // getResponseCode gives -1 when the reply is not valid HTTP. That becomes the IOException
        // the probe counts as a retry.
        if (code < 0) {
            throw new IOException("no valid HTTP status line");
        }
        // Codes of 400 and up keep their body on the error stream. The body is only closed, never
        // read, because only the status and headers are kept.
        InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
        if (in != null) {
            in.close();
        }
        // Header field 0 is the status line, e.g. "HTTP/1.1 200 OK".
        return new HttpResponse(code, conn.getHeaderField(0), conn.getHeaderFields(), null);
    }
}
