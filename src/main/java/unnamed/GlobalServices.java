package unnamed;

import com.google.android.gms.internal.ads.zzaop;

import java.util.Random;

@AdsComponent
public final class GlobalServices {
    public static GlobalServices INSTANCE = new GlobalServices();
    public final AdClientUtil clock;
    public final CryptoHelper cryptoHelper;
    public final StorageHelper storage;
    public final DynamicAdsHelper dynamicAds;
    public final AdServiceFactory adServices;
    public final String appId;
    public final zzaop limiter;
    public final Random random;

    public GlobalServices() {
        this(new AdClientUtil(), new AdServiceFactory(new BannerAdCreator(), new AdLoaderCreator(), new AdManagerCreator(), new NativeAdViewCreator(), new RewardedVideoCreator(), new InterstitialCreator(), new PurchaseCreator(), new NativeAdHolderCreator()), new CryptoHelper(), new StorageHelper(), new DynamicAdsHelper(), AdClientUtil.getAppId(), new zzaop(0, 13000000, true), new Random());
    }

    public GlobalServices(AdClientUtil clock, AdServiceFactory adServices, CryptoHelper cryptoHelper, StorageHelper storage, DynamicAdsHelper dynamicAds, String appId, zzaop limiter, Random random) {
        this.clock = clock;
        this.adServices = adServices;
        this.cryptoHelper = cryptoHelper;
        this.storage = storage;
        this.dynamicAds = dynamicAds;
        this.appId = appId;
        this.limiter = limiter;
        this.random = random;
    }

    public static AdClientUtil getClock() {
        return INSTANCE.clock;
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

    public static String getAppId() {
        return INSTANCE.appId;
    }

    public static zzaop getLimiter() {
        return INSTANCE.limiter;
    }

    public static Random getRandom() {
        return INSTANCE.random;
    }
}
