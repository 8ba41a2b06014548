package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

/**
 * A touch released on the charging page's ad: the page goes to the background and the click is
 * replayed once the user is really present.
 */
public class AdTouchListener implements View.OnTouchListener {
    public final ChargerFragment fragment;
    public final Context context;
    public final String slotId;

    public AdTouchListener(ChargerFragment fragment, Context context, String slotId) {
        this.fragment = fragment;
        this.context = context;
        this.slotId = slotId;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ChargerFragment.callOnAdViewTouchUp(fragment, v);
            return true;
        }
        return false;
    }
}
