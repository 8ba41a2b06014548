/*
 * Stand-in for the ad-mediation library's ad callback (renamed in this app).
 */
package unnamed;

public interface AdCallback {
    void onErrorCode(int errorCode);

    void onAdLoadedData(AdLoadData data);

    void onAdFailed(AdError error);

    void onNativeAdLoaded(IAd ad);

    void onAdEvent(AdEvent adEvent);

    void onAdStatus(AdStatus status);

    void onAdReady(IAd ad);

    void onAdStarted();

    void onAdPaused();

    void onAdResumed();

    void onAdClosed();

    void onRewardedVideoCompleted();
}
