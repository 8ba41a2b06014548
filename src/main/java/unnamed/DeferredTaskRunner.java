/*
 * A Runnable that hands its stored memory-clean notice task to the scheduler's static runTask when
 * it runs, so the call can be posted and carried out later.
 */
package unnamed;

public final class DeferredTaskRunner implements Runnable {
    public final MemoryCleanNoticeTask task;
    public final TaskScheduler scheduler;

    public DeferredTaskRunner(TaskScheduler scheduler, MemoryCleanNoticeTask task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskScheduler.runTask(this.scheduler, this.task);
    }
}
