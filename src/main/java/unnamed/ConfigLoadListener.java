package unnamed;

import android.content.Context;

/**
 * Takes a loaded ad config into the manager: its slots, its address for the next load, the next
 * load's alarm, then a cache refill. A failed load is retried by the alarm.
 */
public class ConfigLoadListener {
    public final AdManager manager;

    public ConfigLoadListener(AdManager manager) {
        this.manager = manager;
    }

    public void onLoaded(ConfigLoader.AdConfigData data) {
        Context context = AdManager.contextOf(manager);
        AdLog.d(AdLog.TAG, "ad config loaded, slots:" + data.slots.size());
        // Slots are set before refreshCache, so the refill uses the new slots.
        AdCacheManager.getInstance(context).setNodes(data.slots);
        AdConfigHelper.configUrl = data.config_url;
        AdManager.scheduleConfigLoadFor(manager, data.reload_interval);
        manager.refreshCache();
    }

    public void onFailed(Exception e) {
        AdLog.e(AdLog.TAG, "ad config load failed: " + e);
        // Interval 0 reschedules the load, so a failed load is retried.
        AdManager.scheduleConfigLoadFor(manager, 0L);
    }
}
