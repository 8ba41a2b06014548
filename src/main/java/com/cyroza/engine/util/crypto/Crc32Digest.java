package com.cyroza.engine.util.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.CRC32;

/**
 * Digest of id mode 2: CRC32 of the UTF-8 bytes as 8 hex characters.
 */
public final class Crc32Digest {
    private Crc32Digest() {
    }

    public static String hash(String s) {
        CRC32 crc = new CRC32();
        // Null is hashed as the text "null". %08x keeps leading zeros, so the result is always 8
        // characters.
        crc.update(String.valueOf(s).getBytes(StandardCharsets.UTF_8));
        return String.format(Locale.US, "%08x", crc.getValue());
    }
}
