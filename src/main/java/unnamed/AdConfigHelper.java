package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The ad config's address as the last config gave it, and the day suffix of the daily ad counters.
 */
public final class AdConfigHelper {
    /** Set from the "config_url" of a loaded config; empty keeps the address given at init. */
    public static volatile String configUrl;

    private AdConfigHelper() {
    }

    public static String getConfigUrl() {
        return configUrl;
    }

    /** "_" + today as yyyyMMdd: daily counters are kept under key + suffix. */
    public static String getDaySuffix() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; Locale.US
        // keeps the digits ASCII whatever the device language.
        return "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** The same suffix as {@link #getDaySuffix()}: both name today's counters. */
    public static String getKeySuffix() {
        return getDaySuffix();
    }
}
