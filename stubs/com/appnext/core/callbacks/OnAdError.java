/*
 * Stand-in for Appnext's error callback (com.appnext.core.callbacks.OnAdError).
 */
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
