/*
 * Stand-in for a Google Mobile Ads internal: the pool of ad engines, whose lock guards their
 * loading.
 */
package unnamed;

public class AdEnginePool {

    public final Object lock = new Object();

    public static Object getLock(AdEnginePool pool) {
        return pool.lock;
    }
}
