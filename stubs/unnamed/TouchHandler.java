/*
 * Stand-in for an ad SDK's click tracker (renamed in this app): reports a tap (touch released) on the
 * named button of the ad at url.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public class TouchHandler {
    public final Context context;
    public final String url;
    public String buttonName;

    public TouchHandler(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void handleTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            EventReporter.getInstance(context).reportEvent("AD_TOUCH_" + buttonName, url);
        }
    }
}
