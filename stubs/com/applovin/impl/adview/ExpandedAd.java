/*
 * Stand-in for AppLovin's expanded (full-screen) ad of a banner (obfuscated in the SDK): a() names it.
 */
package com.applovin.impl.adview;

import com.applovin.sdk.AppLovinAd;

public class ExpandedAd {
    public final AppLovinAd ad;
    public boolean dismissed;

    public ExpandedAd(AppLovinAd ad) {
        this.ad = ad;
    }

    public String a() {
        return "ad #" + (ad != null ? ad.getAdIdNumber() : 0);
    }
}
