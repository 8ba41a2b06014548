package com.cyroza.engine;

import com.cyroza.engine.config.SwitchConfig;
import com.cyroza.engine.util.Logger;

/**
 * Debug switches of the engine: the log switch, kept in a {@link SwitchConfig}.
 */
public final class AVLDebug {
    /** All log levels of {@link Logger}. */
    public static final int ALL_LEVELS = Logger.DEBUG | Logger.INFO | Logger.WARN | Logger.ERROR;

    /**
     * Both arguments go straight to SwitchConfig; setLogEnable later writes its log switch.
     */
    public static final SwitchConfig SWITCHES = new SwitchConfig(0, 0);

    static {
        // Runs once, when the class is first used, so setLogEnable always acts on the policy the
        // Logger holds.
        Logger.setPolicy(SWITCHES);
    }

    private AVLDebug() {
    }

    public static void setLogEnable(boolean enable) {
        // Enabling turns on every level in ALL_LEVELS at once; disabling clears them all.
        SWITCHES.logSwitch.set(enable ? ALL_LEVELS : 0);
    }
}
