/*
 * Walks the registry's session map key by key and fetches each session again through the registry
 * before calling deactivate on it.
 */
package unnamed;

import java.util.Iterator;

/**
 * Task that deactivates every registered session except the one for the given key.
 */
public final class DeactivateOthersTask implements Runnable {
    public final AdSessionRegistry owner;
    public final AdSessionKey activeKey;

    public DeactivateOthersTask(AdSessionRegistry registry, AdSessionKey key) {
        this.owner = registry;
        this.activeKey = key;
    }

    @Override
    public final void run() {
        Iterator iterator = AdSessionRegistry.getSessions(this.owner).keySet().iterator();

        while (iterator.hasNext()) {
            AdSessionKey key = (AdSessionKey) iterator.next();
            // Keys are compared by identity, not equals, so an equal but distinct key object
            // counts as another session and is deactivated.
            if (key != this.activeKey) {
                ((AdSession) AdSessionRegistry.getSessions(this.owner).get(key)).deactivate();
            }
        }

    }
}
