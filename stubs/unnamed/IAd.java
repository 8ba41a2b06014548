/*
 * Stand-in for the ad-mediation library's loaded ad (renamed in this app): its native ad and the
 * network's ad object.
 */
package unnamed;

public interface IAd {
    Object getNativeAd();

    Object getAdObject();
}
