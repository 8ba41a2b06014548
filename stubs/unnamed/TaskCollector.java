/*
 * Stand-in for Google Mobile Ads' signal collector base (renamed in this app): holds the settings;
 * the base collects no tasks, subclasses add theirs.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TaskCollector {
    public static volatile boolean initialized;
    public static volatile boolean sandboxMode;

    public final Context context;
    public final String resultCallbackUrl;
    public final boolean sandbox;
    public boolean includeExtra = true;

    public TaskCollector(Context context, String resultCallbackUrl, boolean sandbox) {
        this.context = context;
        this.resultCallbackUrl = resultCallbackUrl;
        this.sandbox = sandbox;
    }

    public static void initialize(Context context, boolean sandbox) {
        sandboxMode = sandbox;
        initialized = true;
    }

    public List<Callable<Void>> collectTasks(Session session, Context context, SignalMessage callback, InterceptedRequest request) {
        return new ArrayList<>();
    }
}
