/*
 * Stand-in for AppLovin's ad (com.applovin.sdk.AppLovinAd).
 */
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();
}
