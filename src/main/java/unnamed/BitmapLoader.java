package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file (null path or unreadable file: null).
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    public static Bitmap load(String path) {
        // A null path gives null without calling the decoder.
        return path != null ? BitmapFactory.decodeFile(path) : null;
    }
}
