/*
 * Supplier whose get returns a new, empty ArrayDeque on every call, ignoring the stored source.
 */
package unnamed;

import java.util.ArrayDeque;

public class DequeProvider implements Supplier {
    public final DequeSource factory;

    public DequeProvider(DequeSource factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return new ArrayDeque();
    }
}
