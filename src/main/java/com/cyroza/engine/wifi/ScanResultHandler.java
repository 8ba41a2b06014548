/*
 * Turns the detector's main-looper messages into calls on the abstract hooks a subclass
 * implements, and ends each run by notifying and then dropping the listener set through
 * setListener.
 */
package com.cyroza.engine.wifi;

import android.os.Handler;
import android.os.Message;

import com.cyroza.engine.wifi.info.WifiConnectionInfo;

/**
 * Runs on the main looper and maps message codes to callbacks: 0 start, 1 connection info, 2 ARP, 3
 * evil device, 4 Wi-Fi (the SSL/MITM result), 5 stop, 6 finish.
 * Codes 5 and 6 end a run and release the listener.
 */
public abstract class ScanResultHandler implements Handler.Callback {
    public DetectionListener listener = null;
    public abstract void onStart();
    public abstract void onFinish();
    public abstract void onConnectionInfo(WifiConnectionInfo connectionInfo);
    public abstract void onArpResult(int result);
    public abstract void onEvilDeviceResult(int result);
    public abstract void onWifiResult(int result);
    public abstract void onStop();
    public abstract void onDetectionFinished(ScanResultHandler scannerCallback);
    public final void setListener(DetectionListener detectionListener) {
        listener = detectionListener;
    }
    
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 0:
                onStart();
                break;
            case 6:
                // The hook runs before the listener hears of the end, so the subclass sees it
                // while the detector's callback and handler are still in place.
                onFinish();
                releaseListener();
                break;
            case 1:
                // A code 1 message without a connection info object is ignored.
                WifiConnectionInfo connectionInfo = (WifiConnectionInfo)msg.obj;
                if (null != connectionInfo) {
                    onConnectionInfo(connectionInfo);
                }
                break;
            case 2:
                onArpResult(msg.arg1);
                break;
            case 3:
                onEvilDeviceResult(msg.arg1);
                break;
            case 4:
                onWifiResult(msg.arg1);
                break;
            case 5:
                onStop();
                releaseListener();
                break;
            default:
                break;
        }
        // Every message is reported as handled, unknown codes included.
        return true;
    }

    /**
     * The listener is nulled after it is notified, so if both end codes arrive only the first
     * reaches it; the subclass hook still runs each time.
     */
    private void releaseListener() {
        if (null != listener) {
            listener.onFinished();
            listener = null;
        }
    }
}
