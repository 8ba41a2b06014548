package unnamed;

import android.content.Context;

/**
 * Records the install on the first start: its time and the new-install / new-user flags that the
 * background service reads and clears after a day.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Context context) {
        // A stored time above 0 marks an earlier start, so the flags are set only once per
        // install.
        if (PrefUtils.getLong(context, "init_install_system_time") > 0) {
            return;
        }
        PrefUtils.putLong(context, "init_install_system_time", System.currentTimeMillis());
        PrefUtils.putBoolean("init_is_new_install", true);
        PrefUtils.putBoolean("init_is_new_user", true);
    }
}
