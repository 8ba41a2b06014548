package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Event reporter of the ad layer and the app's analytics: every event is written, with its
 * parameters, to the event log (tag {@link #TAG}); there is no stats server here.
 */
public class EventReporter {
    public static final String TAG = "EventReporter";
    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * reporter.
     */
    public static volatile EventReporter instance;

    public final Context context;
    public InitCallback initCallback;

    public EventReporter(Context context) {
        this.context = context;
    }

    /**
     * The first call fixes the context; later calls, also with a null context, get the same reporter.
     */
    public static EventReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    // The application context is kept so no activity is held by the singleton; a
                    // null context falls back to AppContext.
                    Context app = context != null ? context.getApplicationContext() : AppContext.getContext();
                    instance = new EventReporter(app);
                }
            }
        }
        return instance;
    }

    public static void report(Context context, String event, Map<String, String> params) {
        getInstance(context).write(event, params);
    }

    /** The reporter needs no set-up, so the callback hears at once that it is ready. */
    public void setInitCallback(InitCallback callback) {
        this.initCallback = callback;
        // Called at once on the caller's thread; a null callback throws here.
        callback.onInitFinished(true);
    }

    public void report(String event, String value) {
        reportEvent(event, value);
    }

    public void reportEvent(String event, String value) {
        Map<String, String> params = new HashMap<>();
        params.put("value", value);
        write(event, params);
    }

    public void reportEventWithParams(String event, String label, String value, String extra, Map<String, String> params) {
        // Copies the caller's map so the keys added here don't change it; they overwrite
        // same-named entries.
        Map<String, String> all = params != null ? new HashMap<>(params) : new HashMap<String, String>();
        all.put("label", label);
        all.put("value", value);
        // A null label or value is still put; only extra is left out when null.
        if (extra != null) {
            all.put("extra", extra);
        }
        write(event, all);
    }

    public void write(String event, Map<String, String> params) {
        android.util.Log.i(TAG, event + " " + params);
    }
}
