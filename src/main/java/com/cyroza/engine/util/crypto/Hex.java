package com.cyroza.engine.util.crypto;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex encoding and MD5 digests of texts and files.
 */
public final class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Hex() {
    }

    /** Two lower-case hex digits per byte. */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Mask after the shift because a negative byte shifts in ones: (byte)0xab >> 4 is -6,
            // and -6 & 0x0f is 0xa.
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0f];
        }
        return new String(out);
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected. The unchecked
            // exception spares callers a checked one.
            throw new IllegalStateException(e);
        }
    }

    /** The MD5 of the text's UTF-8 bytes, in hex; null for null. */
    public static String hash(String text) {
        if (text == null) {
            return null;
        }
        return encode(md5().digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Same as {@link #hash(String)}. */
    public static String digest(String text) {
        return hash(text);
    }

    /** The digest of the text's UTF-8 bytes with the given algorithm, in hex. */
    static String digest(String algorithm, String text) {
        try {
            return encode(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The MD5 of the file's content, in hex; null when the file can't be read. */
    public static String fileMd5(String path) {
        if (path == null) {
            return null;
        }
        MessageDigest md = md5();
        // The stream closes even when a read fails. A missing or unreadable file gives null, and
        // an empty file gives the MD5 of no bytes.
        try (InputStream in = new FileInputStream(path)) {
            byte[] buf = new byte[65536];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return encode(md.digest());
    }
}
