/*
 * Receives ad callbacks for one ad node and slot and routes each one to the manager's main
 * callback, to its load observer, or to the per-request load listener. Loaded ads and most
 * failures go to the listener, along with the node, the slot index and, for failures, the
 * request's load info. Playback and lifecycle events go to the manager's callback. Ready ads that
 * carry an ad object are handed back to the manager through handleReadyAd.
 */
package unnamed;

import cn.ads.core.library.internal.ad.bean.AdNode;

public class NativeAdCallbackWrapper implements AdCallback {

    public final AdLoadManager manager;
    public final AdNode adNode;
    public final int slotIndex;
    public final AdLoadManager.LoadListener listener;
    public final AdRequestInfo requestInfo;

    public NativeAdCallbackWrapper(AdLoadManager manager, AdNode adNode,
                            int slotIndex, AdLoadManager.LoadListener listener, AdRequestInfo requestInfo) {
        this.manager = manager;
        this.adNode = adNode;
        this.slotIndex = slotIndex;
        this.listener = listener;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onErrorCode(int errorCode) {
        // Forwarded with no null check, so this needs the manager's callback to be set.
        AdLoadManager.getCallback(manager).onErrorCode(errorCode);
    }

    @Override
    public void onAdLoadedData(AdLoadData AdData) {
        AdLoadManager.getCallback(manager).onAdLoadedData(AdData);
    }

    @Override
    public void onAdFailed(AdError error) {
        AdLogger.log(AdLogger.TAG, "回调的接口失败了nodeid = " + adNode.slot_id);

        // When the error code matches the literal checked here, the failure goes to the manager's
        // observer and callback. Any other code, including null, goes to the per-slot listener
        // with the request's load info.
        if ("".equals(error.code)) {
            AdLoadManager.getLoadObserver(manager).onLoadError(error);
            AdLoadManager.getCallback(manager).onAdFailed(error);
        } else {
            listener.onLoadFailed(adNode, slotIndex, error, requestInfo.getLoadInfo());
        }
    }

    @Override
    public void onNativeAdLoaded(IAd ad) {

        // Logging only tells apart a null ad, an ad with no native ad, and a complete one. In
        // every case, including null, the ad is still passed to the listener.
        if (ad == null) {
            AdLogger.log(AdLogger.TAG, "回调的Iad为空，请检查 nodeid = " + adNode.slot_id);
        } else {
            if (ad.getNativeAd() == null) {
                AdLogger.log(AdLogger.TAG, "回调的Iad不为空 NativeAd为空nodeid = " + adNode.slot_id);
            } else {
                AdLogger.log(AdLogger.TAG, "回调的Iad不为空 NativeAd也不为空nodeid = " + adNode.slot_id);
            }
        }

        listener.onLoaded(adNode, ad, slotIndex);
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        // finishLoading runs only when an observer exists, right after the observer is told. The
        // callback is then notified on its own if it is set.
        if (AdLoadManager.getLoadObserver(manager) != null) {
            AdLoadManager.getLoadObserver(manager).onLoadEvent(adEvent);
            manager.finishLoading();
        }
        if (AdLoadManager.getCallback(manager) != null) {
            AdLoadManager.getCallback(manager).onAdEvent(adEvent);
        }
    }

    @Override
    public void onAdStatus(AdStatus status) {

        if (AdLoadManager.getCallback(manager) != null) {
            AdLoadManager.getCallback(manager).onAdStatus(status);
        }

    }

    @Override
    public void onAdReady(IAd iAd) {

        // Only ads whose getAdObject is non-null reach handleReadyAd; the rest are dropped with no
        // log. iAd itself must not be null.
        if (iAd.getAdObject() != null) {
            AdLoadManager.handleReadyAd(manager, adNode, iAd, slotIndex);
        }

    }

    @Override
    public void onAdStarted() {

        // The started, paused, resumed and rewarded-completion events are forwarded with no null
        // check, unlike onAdClosed, so they need the callback to be set.
        AdLoadManager.getCallback(manager).onAdStarted();

    }

    @Override
    public void onAdPaused() {

        AdLoadManager.getCallback(manager).onAdPaused();

    }

    @Override
    public void onAdResumed() {

        AdLoadManager.getCallback(manager).onAdResumed();
    }

    @Override
    public void onAdClosed() {

        if (AdLoadManager.getCallback(manager) != null) {
            AdLoadManager.getCallback(manager).onAdClosed();

        }

    }

    @Override
    public void onRewardedVideoCompleted() {

        AdLoadManager.getCallback(manager).onRewardedVideoCompleted();
    }

}
