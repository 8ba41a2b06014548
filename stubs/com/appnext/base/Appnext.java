/*
 * Stand-in for the Appnext ads SDK's entry point (com.appnext.base.Appnext): no network; init only
 * records the context.
 */
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    public static volatile Context context;

    private Appnext() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
