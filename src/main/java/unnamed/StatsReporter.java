package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Daily event statistics of the app: counts each event per day in its own preferences file and
 * logs it (tag {@link #TAG}).
 */
public final class StatsReporter {
    public static final String TAG = "StatsReporter";

    private StatsReporter() {
    }

    public static void report(Context context, String event, Map<String, String> params) {
        // Calls without a context or event name are ignored.
        if (context == null || event == null) {
            return;
        }
        SharedPreferences stats = context.getSharedPreferences("event_stats", Context.MODE_PRIVATE);
        // One counter per day and event; earlier days' keys stay in the file.
        String key = AdStatusStore.getToday() + "_" + event;
        int count = stats.getInt(key, 0) + 1;
        stats.edit().putInt(key, count).apply();
        // Null params are logged as "null".
        android.util.Log.i(TAG, event + " #" + count + " " + params);
    }
}
