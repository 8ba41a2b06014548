package com.cyroza.engine.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class IoUtil {
    private IoUtil() {
    }

    /**
     * Null is allowed, and a failing close is swallowed, so cleanup in finally never throws
     * IOException.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
