/*
 * Stand-in for a Play-services-ads internal: the enum verifier a lite message names in its field
 * info. It accepts every number.
 */
package com.google.android.gms.internal.ads;

public final class zzil {

    private static final zzil VERIFIER = new zzil();

    public static zzil zzht() {
        return VERIFIER;
    }

    public boolean isInRange(int number) {
        return true;
    }
}
