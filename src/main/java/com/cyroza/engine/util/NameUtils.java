package com.cyroza.engine.util;

/**
 * Virus-name helpers.
 */
public final class NameUtils {
    private NameUtils() {
    }

    /** The name without surrounding blanks; "" for null. */
    public static String normalize(String name) {
        // Only leading and trailing blanks are removed; case and inner spaces stay.
        return name == null ? "" : name.trim();
    }
}
