/*
 * Stand-in for Google Mobile Ads' internal ad size parcel (com.google.android.gms.internal.ads.zzjo):
 * width and height in dp.
 */
package com.google.android.gms.internal.ads;

public class zzjo {
    public final int width;
    public final int height;

    public zzjo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
