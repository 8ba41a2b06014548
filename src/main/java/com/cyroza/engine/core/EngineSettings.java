package com.cyroza.engine.core;

/**
 * The engine's user settings: the network switch (cloud scan, online descriptions) and the
 * language of the descriptions.
 */
public class EngineSettings {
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

    public String getLanguage() {
        return language != null ? language : EngineDefaults.getLanguage();
    }

    public void setLanguage(String lang) {
        language = lang;
    }
}
