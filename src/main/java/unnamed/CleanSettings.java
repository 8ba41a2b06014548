package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Settings of the cleaner module: auto clean on/off and the memory-use threshold (percent), as the
 * user set them, else as the clean config from the config server gives them; and how many
 * background apps one clean may stop.
 */
public final class CleanSettings {
    public static final String PREFS_NAME = "cleaner_settings";
    public static final String KEY_AUTO_CLEAN = "auto_clean";
    public static final String KEY_MEMORY_THRESHOLD = "memory_threshold";
    public static Context context;
    /**
     * Fallbacks used until the user stores a value. The clean config may replace them.
     */
    public static boolean defaultAutoClean = false;
    public static int defaultMemoryThreshold = 80;
    /**
     * No cap on stopped apps unless setCount lowers it.
     */
    public static int count = Integer.MAX_VALUE;

    private CleanSettings() {
    }

    public static void init(Context ctx, String url, String channel, final CleanConfigListener listener) {
        context = ctx.getApplicationContext();
        JsonConfigLoader.load(url, new JsonConfigLoader.Callback() {
            @Override
            public void onLoaded(JSONObject json) {
                if (json != null) {
                    // Missing keys keep the current defaults. A value the user stored still wins,
                    // because the getters read prefs first.
                    defaultAutoClean = json.optBoolean("autoClean", defaultAutoClean);
                    defaultMemoryThreshold = json.optInt("memoryThreshold", defaultMemoryThreshold);
                }
                if (listener != null) {
                    listener.onConfigLoaded(json != null);
                }
            }
        });
    }

    public static void setCount(int max) {
        count = max;
    }

    public static int getCount() {
        return count;
    }

    public static boolean isAutoCleanEnabled() {
        return prefs().getBoolean(KEY_AUTO_CLEAN, defaultAutoClean);
    }

    public static void setAutoCleanEnabled(boolean enabled) {
        // apply writes to disk in the background, but the new value can be read at once.
        prefs().edit().putBoolean(KEY_AUTO_CLEAN, enabled).apply();
    }

    public static int getMemoryThreshold() {
        return prefs().getInt(KEY_MEMORY_THRESHOLD, defaultMemoryThreshold);
    }

    public static void setMemoryThreshold(int percent) {
        prefs().edit().putInt(KEY_MEMORY_THRESHOLD, percent).apply();
    }

    private static SharedPreferences prefs() {
        // Falls back to AppContext while init has not run yet.
        Context ctx = context != null ? context : AppContext.getContext();
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
