package unnamed;

import java.io.File;

/**
 * Bytes taken by a file, or by all files under a directory; 0 when the path does not exist.
 */
public class FileSizes {

    public static long sizeOf(String path) {
        return path == null ? 0 : sizeOf(new File(path));
    }

    public static long sizeOf(File file) {
        // Anything not a regular file is summed as a directory; a missing path or unreadable
        // directory adds 0.
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
