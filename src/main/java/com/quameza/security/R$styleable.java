package com.quameza.security;

import com.ant.security.cleaner.junk.R;

/**
 * The app's styleable arrays (values/attrs.xml) under the top-level name the widgets import.
 */
public final class R$styleable {
    /**
     * Each field points to the array in the generated R, so attribute indexes match under both
     * names.
     */
    public static final int[] CustomProgress = R.styleable.CustomProgress;
    public static final int[] CustomDeviceView = R.styleable.CustomDeviceView;
    public static final int[] CustomHomeToolView = R.styleable.CustomHomeToolView;
    public static final int[] CustomToolItemView = R.styleable.CustomToolItemView;

    private R$styleable() {
    }
}
