package unnamed;

import android.view.View;

import com.mopub.nativeads.NativeAd;

/**
 * Reports the impression and click of a MoPub native ad.
 */
public class NativeAdEventHandler implements NativeAd.MoPubNativeEventListener {
    public final MopubNativeListener owner;

    public NativeAdEventHandler(MopubNativeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onImpression(View view) {
        report("_MOPUB_NATIVE_SHOW");
    }

    @Override
    public void onClick(View view) {
        report("_MOPUB_NATIVE_CLICK");
    }

    private void report(String event) {
        MopubNativeAdapter a = owner.adapter;
        // Event name is the slot name plus the suffix, e.g. "home_MOPUB_NATIVE_SHOW"; the value
        // carries slot id and session id.
        EventReporter.getInstance(MopubNativeAdapter.getContext(a)).reportEvent(MopubNativeAdapter.getSlot(a).slot_name + event,
                MopubNativeAdapter.getSlot(a).slot_id + " sessionID:" + MopubNativeAdapter.getSessionId(a));
    }
}
