package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.normal.aio.fragment.chargerfragment.DefenderFragment;

/**
 * Consumes the release of a touch while the lock screen is showing and hands it to the fragment;
 * other events pass through.
 */
public class LockTouchListener implements View.OnTouchListener {

    public final DefenderFragment fragment;
    public final Context context;
    public final String slotId;

    public LockTouchListener(DefenderFragment fragment, Context context,String slotId) {
        this.fragment=fragment;
        this.context=context;
        this.slotId=slotId;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Checked on every event, so the lock state can change within one gesture.
        boolean locked = KeyguardUtil.isKeyguardLocked(context);
        AdLog.log(AdLog.TAG_SLOT, "onTouch slotId:" + slotId + " isKeyboardLocked:" + locked);
        // Down and move events are not consumed even when locked.
        if (locked && MotionEvent.ACTION_UP == event.getAction()) {
            AdLog.log(AdLog.TAG_SLOT, "onTouch ACTION_UP slotId:" + slotId + " isKeyboardLocked:" + locked);
            DefenderFragment.touchUp(fragment,view);
            // Returning true stops the view's own click handling for this release.
            return true;
        } else {
            return false;
        }
    }

}
