/*
 * Stand-in for Play services' object wrapper (renamed in this app): wraps a local object for a remote
 * call.
 */
package unnamed;

public final class RemoteObjectWrapper {
    public final Object wrapped;

    private RemoteObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static RemoteObjectWrapper wrap(Object object) {
        return new RemoteObjectWrapper(object);
    }
}
