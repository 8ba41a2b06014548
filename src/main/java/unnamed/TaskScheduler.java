package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the memory-clean notice (MemoryCleanNoticeTask) DELAY_MILLIS after a service run, one at a
 * time; when it is due, the listener queues and shows it.
 */
public class TaskScheduler {
    /**
     * One minute: 60 × 1000 ms.
     */
    public static final long DELAY_MILLIS = 60 * 1000L;
    public static TaskScheduler instance;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ScheduleListener listener;
    public boolean pending;

    public TaskScheduler(Context context) {
        this.context = context;
    }

    public static synchronized TaskScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new TaskScheduler(context);
        }
        return instance;
    }

    public void schedule(ScheduleListener listener) {
        // The latest listener replaces the previous one, even while a run is already pending.
        this.listener = listener;
        // Only one notice is posted at a time; repeat calls rely on the one already posted.
        if (pending) {
            return;
        }
        pending = true;
        handler.postDelayed(new DeferredTaskRunner(this, new MemoryCleanNoticeTask()), DELAY_MILLIS);
    }

    public static void runTask(TaskScheduler scheduler, MemoryCleanNoticeTask task) {
        // Cleared first, so the next schedule call can post again whether or not this task runs.
        scheduler.pending = false;
        if (scheduler.listener != null && task.shouldRun()) {
            scheduler.listener.onTaskDue(task);
        }
    }
}
