/*
 * Stand-in for Appnext's load callback (com.appnext.core.callbacks.OnAdLoaded).
 */
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded(String bannerId);
}
