/*
 * A task that invokes a method reflectively with a null receiver, parses the returned string into
 * primary and secondary ids, and writes both onto the shared session target.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class IdInfoFetchTask extends ReflectiveFieldTask {

    public IdInfoFetchTask(Session info,
                           final String className,
                           final String fieldName,
                           SignalMessage helper,
                           final int requestCode,
                           int priority) {
        super(info, className, fieldName, helper, requestCode, 51);
    }

    /**
     * Invoke the corresponding task.
     */
    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // Locking on target makes the two field writes appear together to other code that
        // synchronizes on it, so such a reader never sees a new primary id alongside an old
        // secondary one.
        synchronized (target) {
            // A null receiver works only for a static method. A result that is not a String throws
            // ClassCastException.
            final String unused = (String) method.invoke(null);
            final IdInfoParser idInfo = new IdInfoParser(unused);
            target.primaryId = idInfo.primary;
            target.secondaryId = idInfo.secondary;
        }
    }
}
