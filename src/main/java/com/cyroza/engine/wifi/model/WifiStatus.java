/*
 * Mutable holder for a Wi-Fi state snapshot: whether Wi-Fi is enabled, whether it is connected,
 * and an int signal level. The fields are public, so the setters and getters are only one way to
 * reach them.
 */
package com.cyroza.engine.wifi.model;

public final class WifiStatus {

    public boolean connected;
    public boolean enabled;
    public int signalLevel;

    public final void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getSignalLevel() {
        return this.signalLevel;
    }
}
