package com.cyroza.engine.core;

/**
 * The engine's user settings: the network switch (cloud scan, online descriptions) and the
 * language of the descriptions.
 */
public class EngineSettings {
    /**
     * volatile, so a change is seen by other threads without locking.
     */
    public volatile boolean onlineEnabled;
    public volatile String language;

    public boolean isOnlineEnabled() {
        return onlineEnabled;
    }

    /** The network switch as the scan options read it. */
    public boolean isEnabled() {
        return onlineEnabled;
    }

    public void setOnlineEnabled(boolean enabled) {
        onlineEnabled = enabled;
    }

    /** The language set for the descriptions; null when unset (the device's language is used). */
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String lang) {
        language = lang;
    }
}
