/*
 * Hands out one AtomicReference per string key, created empty on first request, so callers using
 * the same key share a single mutable slot.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyedReferenceCache<T> {
    public final Map<String, AtomicReference<T>> references;

    public KeyedReferenceCache() {
        this.references = new HashMap();
    }

    public final AtomicReference<T> getOrCreate(String key) {
        // Locking on this makes the check and the insert atomic, so concurrent first calls for a
        // key get the same reference.
        synchronized(this){
            if(!this.references.containsKey(key)){
                AtomicReference atomicReference=new AtomicReference();
                this.references.put(key, atomicReference);
            }
            return this.references.get(key);
        }
    }
}
