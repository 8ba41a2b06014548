package unnamed;

import android.graphics.Bitmap;

public class BitmapDispatcher implements Runnable {

    public final BitmapLoader2 owner;

    public BitmapDispatcher(BitmapLoader2 bitmapLoader2) {

        this.owner = bitmapLoader2;
    }

    /**
     * Runs synchronously on the calling thread; the bitmap is stored before the listener fires,
     * and the listener also gets null results.
     */
    @Override
    public void run() {
            Bitmap bitmap = BitmapLoader2.loadBitmap(owner);

            BitmapLoader2.setBitmap(owner,bitmap);

            // 给回调监听
            if (BitmapLoader2.getListener(owner) != null) {
                BitmapLoader2.getListener(owner).onBitmapLoaded(bitmap);
            }
    }
}
