package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pushes due in one AlarmService run. execute() shows only the one of highest priority (the
 * first added among equals) that may still run, then empties the queue.
 */
public class TaskQueue {
    public static final TaskQueue INSTANCE = new TaskQueue();
    public final List<BasePushTask> tasks = new ArrayList<>();

    public static TaskQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void add(BasePushTask task) {
        tasks.add(task);
    }

    public synchronized void execute() {
        BasePushTask best = null;
        for (BasePushTask task : tasks) {
            // The test is strictly greater, so among equal priorities the first one added wins.
            if (best == null || task.priority > best.priority) {
                best = task;
            }
        }
        // The queue is cleared before pushing, so the tasks not picked are dropped rather than
        // kept for the next run.
        tasks.clear();
        // shouldRun is checked again when the push is shown.
        if (best != null && best.shouldRun()) {
            best.push();
        }
    }
}
