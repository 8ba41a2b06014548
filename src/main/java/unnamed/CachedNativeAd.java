package unnamed;

import com.mopub.nativeads.NativeAd;

/**
 * A loaded native ad kept for a while: its source, session, kind, time to live and source index.
 */
public class CachedNativeAd {
    public final String adSource;
    public final NativeAd nativeAd;
    public final String sessionId;
    public final int adType;
    public final long expireMillis;
    public final int index;
    /**
     * Set when the object is built, which marks the load time.
     */
    public final long loadTime = System.currentTimeMillis();

    public CachedNativeAd(String adSource, NativeAd nativeAd, String sessionId, int adType, long expireMillis, int index) {
        this.adSource = adSource;
        this.nativeAd = nativeAd;
        this.sessionId = sessionId;
        this.adType = adType;
        this.expireMillis = expireMillis;
        this.index = index;
    }

    public boolean isExpired() {
        // Expires only strictly after expireMillis: with 3,600,000, an ad exactly 3,600,000 ms old
        // still counts.
        return System.currentTimeMillis() - loadTime > expireMillis;
    }
}
