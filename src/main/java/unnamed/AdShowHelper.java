package unnamed;

import android.app.Activity;

/**
 * Shows the loaded full-screen ad of a slot over an activity, if one is loaded.
 */
public class AdShowHelper {
    public final String slotName;

    public AdShowHelper(String slotName) {
        this.slotName = slotName;
    }

    /** Shows the slot's ad; listener, when given, hears whether one was shown. */
    public void show(Activity activity, AdRequestListener listener) {
        AdSlot slot = activity == null || activity.isFinishing() ? null : AdManager.getInstance(activity).getSlot(slotName);
        if (slot != null) {
            slot.show();
        } else if (listener != null) {
            listener.onAdFailed(new AdErrorInfo(slotName, "NOT_LOADED"));
        }
    }
}
