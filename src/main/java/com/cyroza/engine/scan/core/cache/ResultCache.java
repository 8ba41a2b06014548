package com.cyroza.engine.scan.core.cache;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;

import java.util.HashMap;

/**
 * Persistent store of verdicts, keyed by the file's fast hash.
 */
public interface ResultCache {
    ScanRecord getRecord(FileScanRequest request);

    /**
     * Replaces any earlier verdict with the same fast hash.
     */
    void putRecord(ScanRecord record);

    /** Every stored verdict, keyed by fast hash. */
    HashMap<String, ScanRecord> loadAll();

    /**
     * Writes anything still held in memory.
     */
    void flush();

    void cleanup();
}
