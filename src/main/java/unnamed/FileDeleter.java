package unnamed;

import java.io.File;

/**
 * Deletes a file, or a directory with everything under it.
 */
public class FileDeleter {

    public static boolean delete(String path) {
        return delete(new File(path));
    }

    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // A path already gone counts as deleted; failures under a directory are not reported on
        // their own.
        return file.delete() || !file.exists();
    }
}
