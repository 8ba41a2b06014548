package com.cyroza.engine.scan.core.config;

import android.util.SparseArray;

import com.cyroza.engine.scan.core.ScanRecord;

/**
 * Joins the two verdicts of one file: key 1 the local one, key 2 the cloud one; either may be null.
 */
public interface ScanConfigListener {
    /**
     * Either key may be absent; an implementation may return null when both are.
     */
    ScanRecord merge(SparseArray<ScanRecord> records);
}
