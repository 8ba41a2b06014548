package com.cyroza.engine.util;

/**
 * The engine's string decoder. It decodes nothing: the input comes back unchanged.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Null comes back as null.
     */
    public static String decode(String s) {
        return s;
    }
}
