/*
 * Stand-in for Google Mobile Ads' SDK version info: version numbers and whether the SDK is the
 * client's own.
 */
package com.google.android.gms.internal.ads;

public final class zzaop {

    public final int buddyVersion;
    public final int clientVersion;
    public final boolean isClientJar;

    public zzaop(int buddyVersion, int clientVersion, boolean isClientJar) {
        this.buddyVersion = buddyVersion;
        this.clientVersion = clientVersion;
        this.isClientJar = isClientJar;
    }
}
