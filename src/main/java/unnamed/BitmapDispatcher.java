/*
 * Runnable that loads a bitmap for its request, stores it back on that request, then hands it to
 * the request's listener when one is set.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapDispatcher implements Runnable {

    public final BitmapLoadRequest owner;

    public BitmapDispatcher(BitmapLoadRequest request) {

        this.owner = request;
    }

    @Override
    public void run() {
            Bitmap bitmap = BitmapLoadRequest.loadBitmap(owner);

            BitmapLoadRequest.setBitmap(owner,bitmap);

            // 给回调监听
            if (BitmapLoadRequest.getListener(owner) != null) {
                BitmapLoadRequest.getListener(owner).onBitmapLoaded(bitmap);
            }
    }
}
