package com.google.android.normal.aio.view.ChargerView;

import android.content.Context;
import android.os.Bundle;

import com.google.android.normal.aio.activity.ChargerActivity;

/**
 * The charging screen as a window.
 */
public class ChargerView {
    public final Context context;
    public final ChargerActivity activity;
    public final Bundle args;

    public ChargerView(Context context, ChargerActivity activity, Bundle args) {
        this.context = context;
        this.activity = activity;
        this.args = args;
    }

    public void show() {
        throw new IllegalStateException("window mode not available");
    }

    public void release() {
    }
}
