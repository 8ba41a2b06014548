/*
 * A Runnable that, when run, sets the owning Scheduler's state to 3 through Scheduler.setState.
 */
package unnamed;

public final class DelayedStartTask implements Runnable {
    public final Scheduler owner;

    public DelayedStartTask(final Scheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public final void run() {
        Scheduler.setState(this.owner, 3);
    }
}
