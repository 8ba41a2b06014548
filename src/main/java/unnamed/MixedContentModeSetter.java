/*
 * Runnable that applies a stored mixed content mode to a WebSettings object when run.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebSettings;

public class MixedContentModeSetter implements Runnable {
    public final WebViewWrapper owner;
    public final WebSettings settings;
    public final Integer mode;

    public MixedContentModeSetter(WebViewWrapper owner, WebSettings settings, Integer mode) {
        this.owner = owner;
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    @TargetApi(21)
    public void run() {
        // TargetApi only silences lint, while setMixedContentMode exists only from API 21. A null
        // mode throws a NullPointerException when it is unboxed.
        settings.setMixedContentMode(mode);
    }
}
