package unnamed;

import com.quameza.security.MyApplication;

/**
 * The application's start-up work for a background thread: the engine and the device figures.
 */
public class InitRunnable implements Runnable {
    public final MyApplication application;

    public InitRunnable(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        // The engine is set up before the core service starts, both on this one thread.
        MyApplication.callInitAvlEngine(application);
        MyApplication.callStartCoreService(application);
    }
}
