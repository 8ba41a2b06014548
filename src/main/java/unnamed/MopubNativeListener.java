/*
 * Handles the result of one native ad request for a MoPub adapter. A failure is reported as an
 * event, logged, and passed to the adapter's listener as an error. A success attaches an event
 * handler and stores the ad in the adapter as a cached entry with an expiry. It then reports and
 * logs a filled event and tells the listener the adapter loaded.
 */
package unnamed;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

public class MopubNativeListener implements MoPubNative.MoPubNativeNetworkListener {
    public final MopubNativeAdapter adapter;
    public final int requestIndex;

    public MopubNativeListener(MopubNativeAdapter adapter, int requestIndex) {
        this.adapter = adapter;
        this.requestIndex = requestIndex;
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        // A null error code becomes an empty message, so the report, the log line and the error
        // info still build.
        String errorMessage = errorCode != null ? errorCode.toString() : "";
        EventReporter.getInstance(MopubNativeAdapter.getContext(this.adapter)).reportEvent(MopubNativeAdapter.getSlot(this.adapter).slot_name + "_" + "MOPUB_NATIVE_FAIL", "" + MopubNativeAdapter.getSlot(this.adapter).slot_id + "errorMessage:" + errorMessage + "  SesseionId:" + MopubNativeAdapter.getSessionId(this.adapter));
        AdLogger.logInfo(AdLogger.EVENT_TAG, MopubNativeAdapter.getSlot(this.adapter).slot_name + "_" + "MOPUB_NATIVE_FAIL" + "    Ad id:" + MopubNativeAdapter.getSlot(this.adapter).slot_id + " errorMessage:" + errorMessage + "  SesseionId:" + MopubNativeAdapter.getSessionId(this.adapter));
        if (this.adapter.listener != null) {
            this.adapter.listener.onAdFailed(new AdErrorInfo(MopubNativeAdapter.getSlot(this.adapter).slot_id, errorMessage));
        }
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        if (nativeAd != null) {
            nativeAd.setMoPubNativeEventListener(new NativeAdEventHandler(this));
        }
        long expire = MadSdkSettings.getInstance(MopubNativeAdapter.getContext(this.adapter)).getNativeCacheTime();
        // A zero cache time from settings falls back to 2700000 ms, which is 45 minutes.
        if (expire == 0) {
            expire = 2700000;
        }
        // The cached entry keeps the session id and this listener's request index, and it is
        // stored whether or not nativeAd is null.
        MopubNativeAdapter.setNativeAd(this.adapter, new CachedNativeAd(MopubNativeAdapter.getAdSource(this.adapter), nativeAd, MopubNativeAdapter.getSessionId(this.adapter), 5, expire, this.requestIndex));
        EventReporter.getInstance(MopubNativeAdapter.getContext(this.adapter)).reportEvent(MopubNativeAdapter.getSlot(this.adapter).slot_name + "_" + "MOPUB_NATIVE_FILLED", "" + MopubNativeAdapter.getSlot(this.adapter).slot_id + "Ad title:" + "Mopub 不提供title！" + "  seesionID" + MopubNativeAdapter.getSessionId(this.adapter));
        AdLogger.logInfo(AdLogger.EVENT_TAG, MopubNativeAdapter.getSlot(this.adapter).slot_name + "_" + "MOPUB_NATIVE_FILLED" + "    Ad id:" + MopubNativeAdapter.getSlot(this.adapter).slot_id + "Ad title:" + "Mopub 不提供title！");
        // Without a listener the ad is still cached and reported; only the callback is skipped.
        if (this.adapter.listener != null) {
            AdLogger.logInfo(AdLogger.TAG, "mopub  native adapter onLoad callback");
            this.adapter.listener.onAdLoaded(this.adapter);
        }
    }
}
