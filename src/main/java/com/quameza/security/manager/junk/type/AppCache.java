package com.quameza.security.manager.junk.type;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Cache junk of one app (or, with paths, of several): its name, package, size, icon and the cache
 * paths it covers.
 */
public abstract class AppCache extends BaseJunkInfo {
    public String packageName;
    public String appName;
    public Drawable icon;
    /**
     * Starts empty and is never null.
     */
    public List<String> paths = new ArrayList<>();
    public ApplicationInfo applicationInfo;

    public AppCache(Context context, String appName, String packageName, long size, boolean checked) {
        // Every app cache is SYSTEM_CACHE, whichever subclass builds it.
        this.junkType = JunkType.SYSTEM_CACHE;
        this.context = context;
        this.appName = appName;
        this.packageName = packageName;
        this.size = size;
        setChecked(checked);
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    @Override
    public String getDetail() {
        // The detail line shows the package name, not a path.
        return packageName;
    }

    public abstract boolean isSystem();
}
