/*
 * Stand-in for AppLovin's ad web view wrapper (renamed in this app).
 */
package unnamed;

import android.webkit.WebView;

public class WebViewWrapper {
    public final WebView webView;

    public WebViewWrapper(WebView webView) {
        this.webView = webView;
    }
}
