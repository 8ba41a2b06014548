/*
 * Reflective task that invokes its static no-argument method at most once per process while the
 * result is non-null. The Long result is cached in a static field and copied into the target's
 * value on every call. The constructor always hands 44 to the parent.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CachedValueTask extends ReflectiveFieldTask {

    public static final Object lock = new Object();
    public static volatile Long cachedValue = null;

    public CachedValueTask(final Session source, final String className, final String methodName, final SignalMessage signal,
                           final int index, final int code) {
        super(source, className, methodName, signal, index, 44);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {

        // Double-checked under a shared lock. A null result leaves cachedValue null, so the method
        // is invoked again on the next call.
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }
        synchronized (target) {
            target.value = cachedValue;
        }
    }
}
