package com.quameza.security.manager.junk.type;

import android.graphics.drawable.Drawable;

/**
 * A running app the boost can stop: its package, label, icon and the memory its processes hold
 * (bytes).
 */
public class RunningAppInfo {
    public String packageName;
    public String appName;
    public Drawable icon;
    /**
     * Not set by the constructor; stays 0 until the caller fills it in.
     */
    public long memory;

    public RunningAppInfo(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }
}
