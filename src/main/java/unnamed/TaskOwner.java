package unnamed;

/**
 * Owner of a controller that its scheduled tasks switch on.
 */
public class TaskOwner {

    /**
     * Switched on and off by the owner's tasks.
     */
    public static class Controller {
        public boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Each owner gets one controller, created with it; its tasks switch this instance.
     */
    public final Controller controller = new Controller();
}
