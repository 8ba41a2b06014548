package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Package helpers: asks the system to uninstall an app; gives a file path for an APK uri.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /**
     * Opens the system's uninstall prompt for packageName; from an activity the answer comes back
     * to it under requestCode.
     */
    public static void uninstall(Context context, String packageName, int requestCode) {
        // The package: uri names the app that ACTION_DELETE offers to remove.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // A context that isn't an activity has no task to start in, so the prompt opens in a
            // new one and no result comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The path of the file behind uri: a file uri's own path, or for a content uri a copy of its
     * data in the cache directory; null when the data can't be read.
     */
    public static String toFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A uri without a scheme is taken as a plain file path.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // One fixed name: each call overwrites the copy before it, so only the latest returned
        // path still holds its own uri's data.
        File copy = new File(context.getCacheDir(), "opened.apk");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // No stream to read: the empty copy isn't returned.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException | SecurityException e) {
            Logger.error("PackageUtils", "can't read " + uri + ": " + e.getMessage());
            return null;
        }
    }
}
