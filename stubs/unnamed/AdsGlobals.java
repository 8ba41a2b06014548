/*
 * Stand-in for Google Mobile Ads' process globals (renamed in this app): the clock and the trace
 * settings.
 */
package unnamed;

public final class AdsGlobals {
    /** Trace settings: the parameter mergers. */
    public static final class TraceConfig {
        private final ParamMergerRegistry registry = new ParamMergerRegistry();

        public ParamMergerRegistry getMergerRegistry() {
            return registry;
        }
    }

    private static final TraceConfig TRACE_CONFIG = new TraceConfig();

    private AdsGlobals() {
    }

    public static Clock getClock() {
        return Clock.DEFAULT;
    }

    public static TraceConfig getTraceConfig() {
        return TRACE_CONFIG;
    }
}
