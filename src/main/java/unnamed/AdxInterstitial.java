package unnamed;

/**
 * A Google (ADX) interstitial of one request, with the request's session id.
 */
public class AdxInterstitial {
    public final AdmobInterstitialAd ad;
    public final String sessionId;

    public AdxInterstitial(AdmobInterstitialAd ad, String sessionId) {
        this.ad = ad;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void show() {
        ad.show();
    }
}
