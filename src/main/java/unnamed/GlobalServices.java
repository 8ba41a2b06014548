/*
 * Process-wide holder of shared ad helpers, a session id, a version descriptor and a Random. The
 * no-argument constructor builds a default instance of each. The other constructor takes every
 * dependency directly. The static getters read from INSTANCE at call time.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaop;

import java.util.Random;

@AdsComponent
public final class GlobalServices {
    /**
     * Public and non-final, so it can be reassigned, and every static getter then returns members
     * of the new instance.
     */
    public static GlobalServices INSTANCE = new GlobalServices();
    public final AdClientUtil clientUtil;
    public final CryptoHelper cryptoHelper;
    public final StorageHelper storage;
    public final DynamicAdsHelper dynamicAds;
    public final AdServiceFactory adServices;
    public final String sessionId;
    public final zzaop versionInfo;
    /**
     * One generator shared by all callers of getRandom.
     */
    public final Random random;

    public GlobalServices() {
        // The session id is generated once per construction, so it stays fixed for the life of
        // this instance.
        this(new AdClientUtil(), new AdServiceFactory(new BannerAdCreator(), new AdLoaderCreator(), new AdManagerCreator(), new NativeAdViewCreator(), new RewardedVideoCreator(), new InterstitialCreator(), new PurchaseCreator(), new NativeAdHolderCreator()), new CryptoHelper(), new StorageHelper(), new DynamicAdsHelper(), AdClientUtil.createSessionId(), new zzaop(0, 13000000, true), new Random());
    }

    public GlobalServices(AdClientUtil clientUtil, AdServiceFactory adServices, CryptoHelper cryptoHelper, StorageHelper storage, DynamicAdsHelper dynamicAds, String sessionId, zzaop versionInfo, Random random) {
        this.clientUtil = clientUtil;
        this.adServices = adServices;
        this.cryptoHelper = cryptoHelper;
        this.storage = storage;
        this.dynamicAds = dynamicAds;
        this.sessionId = sessionId;
        this.versionInfo = versionInfo;
        this.random = random;
    }

    public static AdClientUtil getClientUtil() {
        return INSTANCE.clientUtil;
    }

    public static AdServiceFactory getAdServices() {
        return INSTANCE.adServices;
    }

    public static StorageHelper getStorage() {
        return INSTANCE.storage;
    }

    public static CryptoHelper getCryptoHelper() {
        return INSTANCE.cryptoHelper;
    }

    public static DynamicAdsHelper getDynamicAds() {
        return INSTANCE.dynamicAds;
    }

    public static String getSessionId() {
        return INSTANCE.sessionId;
    }

    public static zzaop getVersionInfo() {
        return INSTANCE.versionInfo;
    }

    public static Random getRandom() {
        return INSTANCE.random;
    }
}
