/*
 * Tests whether a host accepts TCP connections on port 1471. isPortAvailable calls probePort up to
 * three times, 100 ms apart, and returns true on the first success.
 */
package com.cyroza.engine.wifi.probe;

import com.cyroza.engine.util.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class NetUtils {
    /**
     * Each failure, including the third, is followed by a 100 ms sleep, so the worst case is three
     * connect timeouts plus 300 ms. An interrupt during the sleep is logged and the retries
     * continue.
     */
    public static boolean isPortAvailable(String host, int timeout) {
        int tryCount = 0;
        while (tryCount < 3) {
            Logger.debug("NetUtils", "isPortAvailable: tryCount=%s", Integer.valueOf(tryCount));
            boolean ret = probePort(host, timeout);
            Logger.debug("NetUtils", "isPortAvailable: ret=%s", "NetUtils", Boolean.valueOf(ret));
            if (ret) {
                return true;
            }
            tryCount++;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Logger.error("NetUtils", "Thread.sleep", e);
            }
        }
        return false;
    }

    // Connects to port 1471 of the host within the given connect timeout
    public static boolean probePort(String host, int timeout) {
        Socket socket = null;
        try {
            socket = new Socket();
            // The timeout is in milliseconds. The target port is always 1471.
            socket.connect(new InetSocketAddress(InetAddress.getByName(host), 1471), timeout);
            // If connect returns without throwing, the socket is connected. A failed connect, such
            // as a timeout, refusal or unknown host, throws IOException and yields false.
            boolean isConnected = socket.isConnected();
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return isConnected;
        } catch (IOException e) {
            Logger.error("NetUtils", "isPortAvailable timeout", e);
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            return false;
        } catch (Throwable th) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            throw th;
        }
    }
}
