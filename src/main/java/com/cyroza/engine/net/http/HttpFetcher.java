package com.cyroza.engine.net.http;

import com.cyroza.engine.net.request.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP client of the engine: GET a text, POST a text, or run a request.
 */
public final class HttpFetcher {
    /**
     * Used for both connect and read, so each phase fails after at most 10 s.
     */
    public static final int TIMEOUT_MS = 10000;

    private HttpFetcher() {
    }

    /** GETs the URL and returns the body; any status but 200 is an IOException. */
    public static String fetch(String url) throws IOException {
        // Only 200 returns a body; other 2xx codes such as 204 also throw.
        return body(execute(new HttpRequest(url)));
    }

    /** POSTs the text to the URL and returns the answer's body. */
    public static String post(String url, String text) throws IOException {
        HttpRequest request = new HttpRequest(url);
        request.method = "POST";
        request.body = text;
        return body(execute(request));
    }

    private static String body(HttpResponse response) throws IOException {
        if (response.getCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + response.getCode());
        }
        return response.getBody();
    }

    public static HttpResponse execute(HttpRequest request) throws IOException {
        // Only http and https URLs give an HttpURLConnection; any other scheme fails this cast.
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod(request.method);
            // Any request with a body sends it labelled as UTF-8 JSON, whatever the method.
            if (request.body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(request.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            // Codes 400 and up read the error stream. That stream may be null, which leaves the
            // body empty.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            String text = "";
            if (in != null) {
                try (InputStream input = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = input.read(chunk)) > 0) {
                        buf.write(chunk, 0, n);
                    }
                    text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            // Header field 0 is the status line, e.g. "HTTP/1.1 200 OK".
            return new HttpResponse(code, conn.getHeaderField(0), conn.getHeaderFields(), text);
        } finally {
            // Runs on every path, so the connection is released after errors too.
            conn.disconnect();
        }
    }
}
