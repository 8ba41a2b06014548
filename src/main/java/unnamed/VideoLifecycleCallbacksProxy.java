/*
 * Binder proxy that sends each video lifecycle callback as a transaction on the wrapped IBinder,
 * tagged with the callbacks interface descriptor. Codes 1 to 5 stand for start, play, pause, end
 * and mute, and they must match the numbering on the receiving side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoLifecycleCallbacksProxy extends RemoteInterfaceProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final void onVideoStart() throws RemoteException {
        sendTransaction(1, obtainData());
    }

    @Override
    public final void onVideoPlay() throws RemoteException {
        sendTransaction(2, obtainData());
    }

    @Override
    public final void onVideoPause() throws RemoteException {
        sendTransaction(3, obtainData());
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        sendTransaction(4, obtainData());
    }

    @Override
    public final void onVideoMute(boolean muted) throws RemoteException {
        // Only the mute call carries a payload, the muted flag.
        Parcel data = obtainData();
        ParcelUtils.writeBoolean(data, muted);
        sendTransaction(5, data);
    }
}
