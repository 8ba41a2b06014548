package com.cyroza.engine.util;

/**
 * String helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Trimmed text; null and Android's "unknown" placeholder give "".
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        // The check ignores case, so "Unknown" and "UNKNOWN" also give "".
        return "unknown".equalsIgnoreCase(trimmed) ? "" : trimmed;
    }
}
