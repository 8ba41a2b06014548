/*
 * Runnable that enables the target's controller when it runs, and keeps a strong reference to the
 * target until then.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {

    public final TaskOwner target;

    public ScheduledRunnable(TaskOwner target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.controller.setEnabled(true);
    }
}
