/*
 * Stand-in for Play-services-ads' shaded protobuf ByteString: an immutable run of bytes.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class zzbbu {

    private final byte[] bytes;

    public zzbbu(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zzbbu && Arrays.equals(bytes, ((zzbbu) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
