package unnamed;

/**
 * Answer to one ad request: the loaded ad, or why no source filled the slot.
 */
public interface AdRequestListener {

    void onAdLoaded(LoadedAd ad);

    void onAdFailed(AdErrorInfo error);
}
