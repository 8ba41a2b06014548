package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.common.CommonService;

/**
 * Entry of the charger module for the application: its on/off switch, the listener of its screens,
 * its loaded config and the live data sources (time, battery, memory, temperatures) its screens show.
 */
public final class ActivityTracker {
    public static boolean enabled;
    public static Application application;
    public static ActivityTrackerListener listener;
    public static final ConfigHolder configHolder = new ConfigHolder();
    public static TimeProvider timeProvider;
    public static BatteryProvider batteryProvider;
    public static RamProvider ramProvider;
    public static CpuProvider cpuProvider;

    private ActivityTracker() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void init(Application app, ActivityTrackerListener trackerListener) {
        application = app;
        listener = trackerListener;
        // The application and listener are stored before the service starts. Until init runs,
        // listener is null.
        app.startService(new Intent(app, CommonService.class));
    }

    /** The user is really present (the module's screen left): tells the module's receivers. */
    public static void triggerPresent(Context context) {
        AdLog.log(AdLog.ACTIVITY, "triggerPresent");
        CommonService.sendTriggerRealUserPresent(context);
    }

    public static void markReady(Activity activity) {
        // Before init, the ready signal is dropped.
        if (listener != null) {
            listener.onActivityReady(activity);
        }
    }

    public static ConfigHolder getConfigHolder(Context context) {
        // The context is ignored; all callers share one holder.
        return configHolder;
    }

    /**
     * Synchronized, so two threads cannot each build a provider. The context is not used.
     */
    public static synchronized TimeProvider getTimeProvider(Context context) {
        if (timeProvider == null) {
            timeProvider = new TimeProvider();
        }
        return timeProvider;
    }

    public static synchronized BatteryProvider getBatteryProvider(Context context) {
        if (batteryProvider == null) {
            batteryProvider = new BatteryProvider();
        }
        return batteryProvider;
    }

    public static synchronized RamProvider getRamProvider(Context context) {
        if (ramProvider == null) {
            ramProvider = new RamProvider();
        }
        return ramProvider;
    }

    public static synchronized CpuProvider getCpuProvider(Context context) {
        if (cpuProvider == null) {
            cpuProvider = new CpuProvider();
        }
        return cpuProvider;
    }
}
