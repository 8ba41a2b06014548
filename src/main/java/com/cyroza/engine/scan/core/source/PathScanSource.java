package com.cyroza.engine.scan.core.source;

import com.cyroza.engine.scan.core.FileScanRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files at a path: the file itself, or every file under the folder.
 */
public class PathScanSource extends ScanBatch {
    public final String path;

    public PathScanSource(String path) {
        super(null);
        this.path = path;
    }

    @Override
    public List<FileScanRequest> getFiles() {
        List<FileScanRequest> list = new ArrayList<>();
        // A null path gives an empty list.
        if (path != null) {
            collect(new File(path), list);
        }
        return list;
    }

    /**
     * Depth-first; files get absolute paths, and entries that are neither file nor folder are
     * skipped.
     */
    private static void collect(File file, List<FileScanRequest> list) {
        if (file.isFile()) {
            list.add(new FileScanRequest(file.getAbsolutePath()));
        } else if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null for an unreadable folder, which is then skipped.
            if (children != null) {
                for (File child : children) {
                    collect(child, list);
                }
            }
        }
    }
}
