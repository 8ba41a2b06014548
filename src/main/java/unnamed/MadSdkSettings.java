package unnamed;

import android.content.Context;

/**
 * Settings of the mediation SDK: how long a native ad may stay cached (0: the default).
 */
public class MadSdkSettings {
    public static volatile MadSdkSettings instance;
    public final Context context;

    public MadSdkSettings(Context context) {
        this.context = context;
    }

    public static MadSdkSettings getInstance(Context context) {
        if (instance == null) {
            // Application context, so the shared instance keeps no screen alive.
            instance = new MadSdkSettings(context.getApplicationContext());
        }
        return instance;
    }

    public long getNativeCacheTime() {
        // 0 when never stored.
        return PrefsHelper.getLong(context, "native_cache_time", 0L);
    }
}
