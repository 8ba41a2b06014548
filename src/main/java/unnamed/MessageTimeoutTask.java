/*
 * A timeout task that, under the pool's lock, rejects a pending load status and releases its
 * engine on the default executor. It does nothing when the status is already -1 or 1.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MessageTimeoutTask implements Runnable {
    public final LoadStatus status;
    public final AdEngine engine;
    public final AdEnginePool owner;

    public MessageTimeoutTask(AdEnginePool pool, LoadStatus status, AdEngine engine) {
        this.owner = pool;
        this.status = status;
        this.engine = engine;
    }

    @Override
    public final void run() {
        // Holding the pool lock keeps the state check and the reject together, so code that shares
        // that lock cannot change the state in between.
        synchronized (AdEnginePool.getLock(this.owner)) {
            if (this.status.getState() != -1 && this.status.getState() != 1) {
                this.status.reject();
                Executor executor = AdExecutors.DEFAULT;
                AdEngine engine = this.engine;
                // The release runs later on the executor, not on this thread inside the lock.
                executor.execute(engine::release);
                ClientLogger.warn("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }
}
