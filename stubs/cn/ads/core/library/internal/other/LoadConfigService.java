/*
 * Stand-in for the ad-mediation library's (cn.ads.core) config service: takes the ad config kept from
 * the last good load into the ad cache and refills the slots' caches, until a fresh config arrives.
 */
package cn.ads.core.library.internal.other;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.AdCacheManager;
import unnamed.AdManager;
import unnamed.ConfigLoader;

public class LoadConfigService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AdCacheManager cache = AdCacheManager.getInstance(this);
        if (cache.getNodes() == null) {
            ConfigLoader.AdConfigData stored = ConfigLoader.loadStored(this);
            if (stored != null) {
                cache.setNodes(stored.slots);
                AdManager.getInstance().refreshCache();
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
