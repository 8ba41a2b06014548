package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads a bitmap from a file, keeps it and tells its listener (also when loading failed, with
 * null); {@link BitmapDispatcher} does the three steps.
 */
public class BitmapLoader2 {

    /**
     * Told the loaded bitmap, or null.
     */
    public interface Listener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public final String path;
    public final Listener listener;
    public Bitmap bitmap;

    public BitmapLoader2(String path, Listener listener) {
        this.path = path;
        this.listener = listener;
    }

    /** Decodes the file; null when it is missing or not an image. */
    public static Bitmap loadBitmap(BitmapLoader2 loader) {
        return BitmapFactory.decodeFile(loader.path);
    }

    public static void setBitmap(BitmapLoader2 loader, Bitmap bitmap) {
        loader.bitmap = bitmap;
    }

    public static Listener getListener(BitmapLoader2 loader) {
        return loader.listener;
    }
}
