package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.normal.aio.activity.BaseActivity;

/**
 * The system closing its dialogs because Home was pressed: tells the charger screen.
 */
public class SystemDialogReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public SystemDialogReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the "homekey" reason counts; a close for any other reason, or with no reason, is
        // ignored.
        if ("homekey".equals(intent.getStringExtra("reason"))) {
            activity.onHome();
        }
    }
}
