package unnamed;

/**
 * Hears the close of a network's full-screen ad.
 */
public interface OnAdDismissListener {
    /**
     * Called when the user closes the full-screen ad.
     */
    void onDismissed();
}
