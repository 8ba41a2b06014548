package com.cyroza.engine.scan.core.source;

import com.cyroza.engine.scan.core.FileScanRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed list of files to scan; also the base of the other sources' walk.
 */
public class ScanBatch implements ScanSource {
    public final List<FileScanRequest> files;

    public ScanBatch(List<FileScanRequest> files) {
        this.files = files;
    }

    @Override
    public List<FileScanRequest> getFiles() {
        // Returns a copy, so callers may change it without touching files.
        return files == null ? new ArrayList<FileScanRequest>() : new ArrayList<>(files);
    }

    @Override
    public void dispatch(ScanCallbackTarget target) {
        List<FileScanRequest> list = getFiles();
        target.onTotalFound(list.size());
        for (FileScanRequest request : list) {
            // False from the target stops the walk early.
            if (!target.acceptResult(request)) {
                break;
            }
        }
        // Reports the full list size even when the walk stopped early.
        target.onFoundCount(list.size());
    }
}
