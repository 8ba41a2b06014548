package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.view.InstallerActivity;

/**
 * Shows the installer's APK check on the screen: the app's icon once the file is read, then the
 * verdict in the title; a flagged APK, or one that could not be checked, gets no install button.
 */
public class ScanHandlerCallback implements Handler.Callback {
    public static final int MSG_CHECKED = 1;

    public final InstallerActivity activity;

    public ScanHandlerCallback(InstallerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false for other messages lets the handler's own handleMessage take them.
        if (msg.what != MSG_CHECKED || activity.isFinishing()) {
            return false;
        }
        // The icon is shown whatever the verdict.
        InstallerActivity.callShowIcon(activity);
        String virusName = (String) msg.obj;
        // arg1 0 means the file could not be checked; the verdict is then unknown, so installing
        // is not offered.
        if (msg.arg1 == 0) {
            InstallerActivity.getTitleView(activity).setText(R.string.install_scan_unchecked);
            InstallerActivity.getAdInstallText(activity).setVisibility(View.GONE);
        } else if (virusName == null) {
            InstallerActivity.getTitleView(activity).setText(R.string.install_scan_safe);
        } else {
            InstallerActivity.getTitleView(activity).setText(activity.getString(R.string.install_scan_danger, virusName));
            ((View) InstallerActivity.getTitleView(activity).getParent()).setBackgroundColor(activity.getResources().getColor(R.color.main_danger_base_bg));
            InstallerActivity.getAdInstallText(activity).setVisibility(View.GONE);
        }
        return true;
    }
}
