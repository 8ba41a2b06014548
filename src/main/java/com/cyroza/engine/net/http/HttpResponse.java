package com.cyroza.engine.net.http;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An HTTP answer: status code and line, headers and body text.
 */
public class HttpResponse {
    public final int code;
    public final String statusLine;
    public final Map<String, List<String>> headers;
    public final String body;

    public HttpResponse(int code, String statusLine, Map<String, List<String>> headers, String body) {
        this.code = code;
        this.statusLine = statusLine;
        // Null headers become an empty map, so getHeader never meets null.
        this.headers = headers != null ? headers : Collections.<String, List<String>>emptyMap();
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getStatusLine() {
        return statusLine;
    }

    public String getBody() {
        return body;
    }

    /** The first value of the named header (case-insensitive), or null. */
    public String getHeader(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            // HttpURLConnection lists the status line under a null key, which this check skips.
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name)
                    && e.getValue() != null && !e.getValue().isEmpty()) {
                // A repeated header gives only its first value.
                return e.getValue().get(0);
            }
        }
        return null;
    }
}
