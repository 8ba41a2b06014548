/*
 * Stand-in for Play-services-ads' shaded protobuf InvalidProtocolBufferException factory:
 * zzafr() is the "invalid wire type" error.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class zzbdl extends IOException {

    public zzbdl(String message) {
        super(message);
    }

    public static zzbdl zzafr() {
        return new zzbdl("Protocol message tag had invalid wire type.");
    }
}
