/*
 * Represents one app's cache as a system junk entry, with its size and icon given up front rather
 * than computed. The constructor hands the superclass a zero size and then stores the real
 * cacheSize and icon in the shared fields. clear() asks the PackageManager, through reflection, to
 * free storage, and passes a CacheClearObserver that holds this entry. getIcon() loads the icon
 * lazily and keeps it in the same field, so the lookup runs at most once after a success.
 */
package com.quameza.security.manager.junk.type;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.ant.security.cleaner.junk.R;

import java.lang.reflect.Method;

import unnamed.CacheClearObserver;
import unnamed.Logger;

public class SystemCache extends AppCache {

    public SystemCache(final Context ctx, final String packageName, final String appName, final long cacheSize,
              final Drawable icon, final ApplicationInfo applicationInfo) {
        // The 0 sent to super is replaced by cacheSize two lines below, so getSize() reports the
        // caller's value.
        super(ctx, appName, packageName, 0, false);
        setApplicationInfo(applicationInfo);
        this.size = cacheSize;
        this.icon = icon;
    }

    @Override
    public String getName() {
        return appName;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void clear() {
        try {
            PackageManager pm = context.getPackageManager();

            // The method is looked up on the runtime class. A missing method or a failed invoke
            // falls into the catch below, where it is only printed, so clear() never throws.
            Method method = pm.getClass().getMethod("freeStorageAndNotify", long.class,
                IPackageDataObserver.class);
            // 请求释放最大容量的存储空间以清理缓存
            method.invoke(pm, Long.MAX_VALUE, new CacheClearObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Context.getDrawable, used in the fallback below, needs API 21, which is why the annotation
     * is here.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Drawable getIcon() {
        if (null != icon) {
            return icon;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            icon = appInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            icon = context.getApplicationContext().getDrawable(R.mipmap.ic_launcher);
        }
        return icon;
    }

    @Override
    public boolean isSystem() {
        return true;
    }

    public void log() {
        Logger.log("SystemCache", "System cache: " + appName + ", size:" + size);
    }

}
