/*
 * Stand-in for Google Mobile Ads' video lifecycle callbacks interface (renamed in this app).
 */
package unnamed;

import android.os.RemoteException;

public interface VideoLifecycleCallbacks {
    void onVideoStart() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoMute(boolean muted) throws RemoteException;
}
