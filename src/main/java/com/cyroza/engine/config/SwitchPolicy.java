package com.cyroza.engine.config;

import com.cyroza.engine.core.Config;

/**
 * Debug switches: which log levels are written and whether statistics are sent.
 */
public interface SwitchPolicy {
    boolean isStatEnabled();

    /**
     * Levels are Logger's values, which AVLDebug ORs together as bits.
     */
    boolean isLogEnabled(int level);

    void applyConfig(Config config);
}
