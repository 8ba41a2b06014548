/*
 * Stand-in for AppLovin's banner view controller (com.applovin.impl.adview.AdViewControllerImpl), with
 * the obfuscated static accessors its tasks call: the expanded ad, the logger and the current ad.
 * No network: it holds no ad until one is rendered.
 */
package com.applovin.impl.adview;

import com.applovin.impl.sdk.SdkLogger;
import com.applovin.sdk.AppLovinAd;

public class AdViewControllerImpl {
    private final SdkLogger logger = new SdkLogger();
    private ExpandedAd expandedAd;
    private AppLovinAd currentAd;
    private AppLovinAd renderedAd;

    /** The expanded ad, or null. */
    public static ExpandedAd a(AdViewControllerImpl c) {
        return c.expandedAd;
    }

    public static SdkLogger b(AdViewControllerImpl c) {
        return c.logger;
    }

    /** Closes an expanded ad. */
    public static void a(AdViewControllerImpl c, ExpandedAd expanded) {
        if (expanded != null) {
            expanded.dismissed = true;
        }
    }

    public static void b(AdViewControllerImpl c, ExpandedAd expanded) {
        c.expandedAd = expanded;
    }

    /** The banner's current ad. */
    public static AppLovinAd c(AdViewControllerImpl c) {
        return c.currentAd;
    }

    /** Shows an ad in the banner again. */
    public static void a(AdViewControllerImpl c, AppLovinAd ad) {
        c.renderedAd = ad;
    }
}
