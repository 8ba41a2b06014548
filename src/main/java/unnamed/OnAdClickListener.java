package unnamed;

/**
 * Hears a click on a network's ad.
 */
public interface OnAdClickListener {
    /**
     * Called when the network reports a click on its ad.
     */
    void onAdClicked();
}
