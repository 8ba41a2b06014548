/*
 * Stand-in for Google Mobile Ads' signal task base (renamed in this app): finds the named static method
 * through the session, then lets the subclass call it and fill the record (invokeMethod). The type
 * argument is the Callable's result; tasks return null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveFieldTask<V> implements Callable<V> {
    public final Session session;
    public final String className;
    public final String methodName;
    public final SignalMessage callback;
    /** The record the task fills; the same object as callback. */
    public final SignalMessage target;
    public final int index;
    public final int code;
    public Method method;

    public ReflectiveFieldTask(Session session, String className, String methodName, SignalMessage callback, int index, int code) {
        this.session = session;
        this.className = className;
        this.methodName = methodName;
        this.callback = callback;
        this.target = callback;
        this.index = index;
        this.code = code;
    }

    public void invokeMethod() throws IllegalAccessException, InvocationTargetException {
    }

    public Void runTask() throws Exception {
        method = session.loadMethod(className, methodName);
        if (method == null) {
            return null;
        }
        invokeMethod();
        return null;
    }

    @Override
    public V call() throws Exception {
        runTask();
        return null;
    }
}
