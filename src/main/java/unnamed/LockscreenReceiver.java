package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.common.CommonService;

/**
 * The module's screen events: the screen turned on while charging shows the charging screen; the
 * user present (unless the app asked to wait for its own signal) or the app's trigger tells the
 * module the user is really present.
 */
public class LockscreenReceiver extends BroadcastReceiver {
    /**
     * Set by the app's USE_REAL_USER_PRESENT and never cleared here, so it lasts for this receiver
     * instance.
     */
    public boolean useRealUserPresent;

    public LockscreenReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        AdLog.log(AdLog.SERVICE, "onReceive " + action);
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            ChargeSettings.showIfCharging(context);
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            // While the app waits for its own signal, the system's USER_PRESENT is ignored.
            if (!useRealUserPresent) {
                // true marks the system's event; the app's trigger below passes false.
                CommonService.sendRealUserPresent(context, true);
            }
        } else if ("mobi.melvono.adlibrary.USE_REAL_USER_PRESENT".equals(action)) {
            useRealUserPresent = true;
        } else if ("mobi.melvono.adlibrary.TRIGGER_REAL_USER_PRESENT".equals(action)) {
            CommonService.sendRealUserPresent(context, false);
        }
    }
}
