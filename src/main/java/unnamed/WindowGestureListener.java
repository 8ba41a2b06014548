package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.view.ChargerView.ChargerView;

/**
 * A fling across the charger window, in a direction its config allows, dismisses the screen.
 */
public class WindowGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ChargerView view;

    public WindowGestureListener(ChargerView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the down event, so the detector keeps getting the gesture and can
        // report the fling.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The faster axis decides the direction. A fling with equal speeds on both axes counts as
        // vertical.
        boolean horizontal = Math.abs(velocityX) > Math.abs(velocityY);
        if (horizontal ? view.ui.flingHorizontalAble : view.ui.flingVerticalAble) {
            BaseActivity.dismiss(view.activity);
            return true;
        }
        return false;
    }
}
