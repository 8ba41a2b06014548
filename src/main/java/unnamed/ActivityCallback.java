package unnamed;

/**
 * Marks a screen that runs a step worker and reports back to it through its own static accessors.
 */
public interface ActivityCallback {
}
