package com.cyroza.engine.scan.core;

/**
 * Verdict of a file scan. MD5 marks a cache entry that holds only the file's MD5.
 */
public enum ScanState {
    /**
     * The cache stores these names and reads them back with valueOf, so renaming one breaks old
     * entries.
     */
    MD5, DISABLE, HASH_EXCEPTION, FAILURE, UNKNOWN, TIMEOUT, GREY, BLACK, WHITE
}
