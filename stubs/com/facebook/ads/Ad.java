/*
 * Stand-in for Facebook Audience Network's ad type (com.facebook.ads.Ad).
 */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
