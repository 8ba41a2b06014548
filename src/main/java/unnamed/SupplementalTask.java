package unnamed;

/**
 * Adds the phone-optimizer push (OptimizerPushTask) to the run's queue when its rules allow.
 */
public class SupplementalTask {

    public static void start() {
        OptimizerPushTask task = new OptimizerPushTask();
        // Queued only when its rules allow; TaskQueue.execute() then picks which queued push is
        // shown.
        if (task.shouldRun()) {
            TaskQueue.getInstance().add(task);
        }
    }
}
