/*
 * Stand-in for MoPub's native error codes (com.mopub.nativeads.NativeErrorCode).
 */
package com.mopub.nativeads;

public enum NativeErrorCode {
    /**
     * MoPub's SDK has many more native error codes than these three.
     */
    NETWORK_NO_FILL, NETWORK_TIMEOUT, UNSPECIFIED
}
