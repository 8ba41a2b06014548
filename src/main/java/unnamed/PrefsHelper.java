package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * Preference calls of the ad layer, analytics and push tasks: values, counters (a lifetime count
 * plus one per day) and time checks; same file as {@link PrefUtils}.
 */
public final class PrefsHelper {
    /**
     * The same file as PrefUtils; the two classes share every key.
     */
    public static final String PREFS_NAME = PrefUtils.PREFS_NAME;

    private PrefsHelper() {
    }

    public static String getString(Context context, String key, String def) {
        return PrefUtils.prefs(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        PrefUtils.putString(context, key, value);
    }

    public static long getLong(Context context, String key, long def) {
        return PrefUtils.getLongOrDefault(context, key, def);
    }

    public static void putLong(Context context, String key, long value) {
        PrefUtils.putLong(context, key, value);
    }

    public static int getInt(Context context, String key, int def) {
        return PrefUtils.prefs(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        PrefUtils.putInt(context, key, value);
    }

    public static void save(Context context, String key, long value) {
        PrefUtils.putLong(context, key, value);
    }

    public static void save(Context context, String key, int value) {
        PrefUtils.putInt(context, key, value);
    }

    public static void saveCurrentTime(String key) {
        PrefUtils.putLong(key, System.currentTimeMillis());
    }

    public static int getCount(String key) {
        return PrefUtils.getIntOrDefault(key, 0);
    }

    /** Adds one to the lifetime count and to today's count of key. */
    public static void increaseCount(String key) {
        // Two separate writes: the lifetime count, then today's count under its dated key.
        PrefUtils.putInt(key, getCount(key) + 1);
        PrefUtils.putInt(todayKey(key), PrefUtils.getIntOrDefault(todayKey(key), 0) + 1);
    }

    public static boolean isBelowDailyLimit(String key, int maxPerDay) {
        // Only today's count is compared; a new day's key starts at 0.
        return PrefUtils.getIntOrDefault(todayKey(key), 0) < maxPerDay;
    }

    /**
     * Stores now as the last check under checkKey and tells whether intervalMillis have passed
     * since the later of the stored lastKey time and lastTime.
     */
    public static boolean isIntervalPassed(String checkKey, long intervalMillis, String lastKey, long lastTime) {
        long now = System.currentTimeMillis();
        // The check time is stored even when the interval hasn't passed.
        PrefUtils.putLong(checkKey, now);
        // A missing lastKey reads as 0, so lastTime alone decides then.
        long last = Math.max(PrefUtils.getLong(null, lastKey), lastTime);
        // Exactly intervalMillis later passes: with last 1000 and interval 3600000, now 3601000
        // returns true; a clock set back gives false.
        return now - last >= intervalMillis;
    }

    /** A threshold of 0 or less switches the check off. */
    public static boolean isThresholdAllowed(int threshold) {
        return threshold > 0;
    }

    /** The ad cache pool of a slot is on unless "cache_pool_<slot>" was set to false. */
    public static boolean isCachePoolEnabled(Context context, String slotId) {
        return PrefUtils.prefs(context).getBoolean("cache_pool_" + slotId, true);
    }

    public static String todayKey(String key) {
        // The day follows local time; each new day makes a new key, and older ones stay stored.
        return key + "_" + DateFormat.format("yyyyMMdd", System.currentTimeMillis());
    }
}
