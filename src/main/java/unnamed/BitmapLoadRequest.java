package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads a bitmap from a file, keeps it and tells its listener (also when loading failed, with
 * null); {@link BitmapDispatcher} does the three steps.
 */
public class BitmapLoadRequest {

    /**
     * Told the loaded bitmap, or null.
     */
    public interface Listener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public final String path;
    public final Listener listener;
    /**
     * Null until setBitmap runs, and still null when decoding failed.
     */
    public Bitmap bitmap;

    public BitmapLoadRequest(String path, Listener listener) {
        this.path = path;
        this.listener = listener;
    }

    /** Decodes the file; null when it is missing or not an image. */
    public static Bitmap loadBitmap(BitmapLoadRequest loader) {
        // Decodes the whole image at full size on the calling thread, so the caller decides the
        // thread.
        return BitmapFactory.decodeFile(loader.path);
    }

    public static void setBitmap(BitmapLoadRequest loader, Bitmap bitmap) {
        loader.bitmap = bitmap;
    }

    public static Listener getListener(BitmapLoadRequest loader) {
        return loader.listener;
    }
}
