package unnamed;

import android.content.pm.IPackageDataObserver;

import com.quameza.security.manager.junk.type.SystemCache;

/**
 * Told by the package manager when the cache clean of SystemCache.clear has run; a cleaned cache
 * counts as empty.
 */
public class CacheClearObserver extends IPackageDataObserver.Stub {
    public final SystemCache cache;

    public CacheClearObserver(SystemCache cache) {
        this.cache = cache;
    }

    @Override
    public void onRemoveCompleted(String packageName, boolean succeeded) {
        Logger.log("SystemCache", "cache cleared: " + cache.appName + ", " + succeeded);
        // A failed clean leaves the size as it was, so the cache still counts.
        if (succeeded) {
            cache.size = 0;
        }
    }
}
