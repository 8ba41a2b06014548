package unnamed;

/**
 * A scheduler that moves through numbered states; its tasks set the state when they run.
 */
public class Scheduler {

    /**
     * Written only through setState; its numbers have meaning to the scheduler's tasks.
     */
    public int state;

    public static void setState(Scheduler scheduler, int state) {
        scheduler.state = state;
    }
}
