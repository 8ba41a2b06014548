/*
 * Runnable that looks up a method by name in the host's configuration and invokes it with the
 * holder's content cast to RemotePayload. A RemoteException is logged rather than propagated.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable {
    public final RemoteHost host;
    public final String methodName;
    public final MessageHolder payload;

    public RemoteCallRunnable(RemoteHost host, String methodName, MessageHolder remotePayload) {
        this.host = host;
        this.methodName = methodName;
        this.payload = remotePayload;
    }

    @Override
    public final void run() {
        try {
            host.config.remoteMethods.get(this.methodName).invoke((RemotePayload) this.payload.content);
        } catch (RemoteException e) {
            GmsAdsLog.d("#007 Could not call remote method.", e);
        }
    }
}
