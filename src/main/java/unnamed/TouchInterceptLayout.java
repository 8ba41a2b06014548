/*
 * RelativeLayout that lets a TouchHandler, built from the given url and button name, see every
 * touch event unless touchDisabled is set. It never intercepts, so children still receive each
 * event.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

@Marker
public final class TouchInterceptLayout extends RelativeLayout {
    public TouchHandler touchHandler;
    public boolean touchDisabled;

    public TouchInterceptLayout(Context context, String url, String btnName) {
        super(context);
        touchHandler =  new TouchHandler(context,url);
        touchHandler.setButtonName(btnName);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!touchDisabled) {
            touchHandler.handleTouch(event);
        }
        return false;
    }
}
