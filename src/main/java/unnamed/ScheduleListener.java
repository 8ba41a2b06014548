package unnamed;

import android.app.Service;

/**
 * Shows a scheduled push through the service's task queue when it falls due.
 */
public class ScheduleListener {
    public final Service service;

    public ScheduleListener(Service service) {
        this.service = service;
    }

    /**
     * Queued and then run at once; the queue decides the order if other tasks are waiting.
     */
    public void onTaskDue(MemoryCleanNoticeTask task) {
        TaskQueue.getInstance().add(task);
        TaskQueue.getInstance().execute();
    }
}
