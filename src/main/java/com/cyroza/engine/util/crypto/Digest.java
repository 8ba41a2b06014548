package com.cyroza.engine.util.crypto;

/**
 * Digest of id mode 1: SHA-256 of the string as hex.
 */
public final class Digest {
    private Digest() {
    }

    public static String hash(String s) {
        // Null is hashed as the text "null", not rejected.
        return Hex.digest("SHA-256", String.valueOf(s));
    }
}
