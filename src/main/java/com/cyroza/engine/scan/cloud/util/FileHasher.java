package com.cyroza.engine.scan.cloud.util;

/**
 * Computes the full MD5 of a file (null when it can't be read).
 */
public interface FileHasher {
    /**
     * Returns null for an unreadable file rather than throwing.
     */
    String computeMd5(String path);
}
