package unnamed;

/**
 * Holds the charger module's config once it has been loaded.
 */
public class ConfigHolder {

    /** The loaded config: the ad settings and the charger config. */
    public static class Entry {
        public final AdConfig adConfig;
        public final ChargerConfigInfo configInfo;

        public Entry(AdConfig adConfig, ChargerConfigInfo configInfo) {
            this.adConfig = adConfig;
            this.configInfo = configInfo;
        }

        public boolean isReady() {
            // Both parts must be set. showCharger checks this before reading either one.
            return adConfig != null && configInfo != null;
        }
    }

    /**
     * Null until the first good load. Each later load replaces the whole entry.
     */
    public Entry entry;

    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }
}
