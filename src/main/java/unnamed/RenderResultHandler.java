/*
 * A listener call that invokes onRenderEvent on the listener set's render callback, and does
 * nothing when renderCallback is null.
 */
package unnamed;

import android.os.RemoteException;

public final class RenderResultHandler implements ListenerCall {
    public RenderResultHandler(RenderController controller) {
    }

    @Override
    public final void invoke(ListenerSet listeners) throws RemoteException {
        RenderCallback callback = listeners.renderCallback;
        if (callback != null) {
            callback.onRenderEvent();
        }

    }
}
