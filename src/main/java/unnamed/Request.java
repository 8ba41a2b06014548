package unnamed;

/**
 * Lifecycle for a load request: begin, clear, pause, recycle and state checks.
 */
public interface Request {

    void begin();

    void clear();

    void pause();

    void recycle();

    boolean isRunning();

    boolean isComplete();

    boolean isCancelled();

    boolean isFailed();
}
