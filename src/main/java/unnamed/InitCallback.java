package unnamed;

/**
 * Told by the ad layer's event reporter once it is ready to report.
 */
public interface InitCallback {

    /**
     * The reporter here always passes true, straight from setInitCallback.
     */
    void onInitFinished(boolean success);
}
