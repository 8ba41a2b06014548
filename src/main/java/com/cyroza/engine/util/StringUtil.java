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
    public static String normalize(String s) {
        if (s == null) {
            return "";
        }
        String t = s.trim();
        return "unknown".equalsIgnoreCase(t) ? "" : t;
    }
}
