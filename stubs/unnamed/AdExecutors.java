/*
 * Stand-in for Google Mobile Ads' internal executors: the default one runs tasks on a background
 * daemon thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {

    public static final Executor DEFAULT = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ads-default");
        thread.setDaemon(true);
        return thread;
    });

    private AdExecutors() {
    }
}
