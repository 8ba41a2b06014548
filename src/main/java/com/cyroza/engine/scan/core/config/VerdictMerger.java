package com.cyroza.engine.scan.core.config;

import android.util.SparseArray;

import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;

/**
 * The combined scan's merge: a BLACK verdict wins (local first), then a WHITE one, then the local
 * verdict, then the cloud one.
 */
public class VerdictMerger implements ScanConfigListener {
    @Override
    public ScanRecord merge(SparseArray<ScanRecord> records) {
        ScanRecord local = records.get(1);
        ScanRecord cloud = records.get(2);
        // BLACK is checked on both sides before WHITE, so a cloud BLACK beats a local WHITE.
        for (ScanState state : new ScanState[]{ScanState.BLACK, ScanState.WHITE}) {
            if (local != null && local.getState() == state) {
                return local;
            }
            if (cloud != null && cloud.getState() == state) {
                return cloud;
            }
        }
        // Neither side decisive: the local verdict wins; both null gives null.
        return local != null ? local : cloud;
    }
}
