/*
 * Stand-in for MoPub's loaded native ad (com.mopub.nativeads.NativeAd): holds its event listener.
 */
package com.mopub.nativeads;

import android.view.View;

public class NativeAd {
    /** Hears a native ad's impression and click. */
    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    private MoPubNativeEventListener listener;

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
