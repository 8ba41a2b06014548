package com.cyroza.engine.util;

import android.util.Log;

import com.cyroza.engine.config.SwitchPolicy;

/**
 * The engine's log: writes to logcat while the switch policy allows the level.
 */
public final class Logger {
    /**
     * Levels are distinct bits (1, 2, 4, 8), so they can be combined into a mask, e.g. WARN|ERROR
     * = 12.
     */
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 4;
    public static final int ERROR = 8;
    public static final String TAG = "AVLEngine";

    /**
     * Volatile, so a policy set on one thread is seen by callers on others. Until a policy is set,
     * nothing is logged.
     */
    public static volatile SwitchPolicy policy;

    private Logger() {
    }

    public static void setPolicy(SwitchPolicy switchPolicy) {
        policy = switchPolicy;
    }

    private static boolean on(int level) {
        // The policy is read once into a local, so a concurrent setPolicy(null) cannot strike
        // between the null check and the call.
        SwitchPolicy p = policy;
        return p != null && p.isLogEnabled(level);
    }

    private static String format(String fmt, Object... args) {
        // With no arguments fmt is logged as is, so a literal '%' in a plain message never reaches
        // String.format.
        if (args == null || args.length == 0) {
            return String.valueOf(fmt);
        }
        try {
            return String.format(fmt, args);
        } catch (RuntimeException e) {
            return String.valueOf(fmt);
        }
    }

    public static void debug(String msg) {
        if (on(DEBUG)) Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String fmt, Object... args) {
        if (on(DEBUG)) Log.d(tag, format(fmt, args));
    }

    public static void info(String msg) {
        if (on(INFO)) Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        if (on(INFO)) Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String fmt, Object... args) {
        if (on(INFO)) Log.i(tag, format(fmt, args));
    }

    /**
     * logf logs at DEBUG, not INFO.
     */
    public static void logf(String tag, String fmt, Object... args) {
        debug(tag, fmt, args);
    }

    public static void warn(String tag, String msg) {
        if (on(WARN)) Log.w(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg, Throwable t) {
        if (on(WARN)) Log.w(tag, String.valueOf(msg), t);
    }

    public static void error(String msg, Throwable t) {
        if (on(ERROR)) Log.e(TAG, String.valueOf(msg), t);
    }

    public static void error(String tag, String msg, Throwable t) {
        if (on(ERROR)) Log.e(tag, String.valueOf(msg), t);
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }
}
