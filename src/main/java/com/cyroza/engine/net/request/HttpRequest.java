package com.cyroza.engine.net.request;

/**
 * An HTTP request: URL, method and an optional body.
 */
public class HttpRequest {
    public final String url;
    /**
     * HttpFetcher sends any non-null body as JSON, whatever the method.
     */
    public String method = "GET";
    public String body;

    public HttpRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
