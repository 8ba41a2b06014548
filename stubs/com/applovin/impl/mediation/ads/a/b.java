/*
 * Stand-in for AppLovin MAX's full-screen ad loader (obfuscated com.applovin.impl.mediation.ads.a.b):
 * c() drops the expired ad, b() is the "show pending" flag; its nested listener relay a keeps its
 * loader as this$0.
 */
package com.applovin.impl.mediation.ads.a;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.FullscreenAdLoader;

public class b extends FullscreenAdLoader {
    private final AtomicBoolean showPending = new AtomicBoolean();
    private Object loadedAd;

    /** The loader's listener relay. */
    public static class a {
        public final b this$0;

        public a(b loader) {
            this.this$0 = loader;
        }
    }

    /** Drops the loaded ad. */
    public static void c(b loader) {
        loader.loadedAd = null;
    }

    public static AtomicBoolean b(b loader) {
        return loader.showPending;
    }
}
