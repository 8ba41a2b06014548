/*
 * Stand-in for Google Mobile Ads' service factory: holds the creators of each kind of ad object.
 */
package unnamed;

public class AdServiceFactory {

    public final Object[] creators;

    public AdServiceFactory(BannerAdCreator banner, AdLoaderCreator adLoader, AdManagerCreator adManager,
            NativeAdViewCreator nativeAdView, RewardedVideoCreator rewardedVideo,
            InterstitialCreator interstitial, PurchaseCreator purchase, NativeAdHolderCreator nativeAdHolder) {
        this.creators = new Object[] {banner, adLoader, adManager, nativeAdView, rewardedVideo, interstitial,
                purchase, nativeAdHolder};
    }
}
