package unnamed;

import com.cyroza.engine.AVLEngine;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;
import com.quameza.security.components.view.InstallerActivity;

/**
 * Off the main thread, checks the installer's APK with the engine and hands the verdict (the virus
 * name, or null for a clean file; arg1 0 when the file could not be checked) to the screen's handler.
 */
public class LoadApkRunnable implements Runnable {
    public final InstallerActivity activity;

    public LoadApkRunnable(InstallerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String path = PackageUtils.toFilePath(activity, activity.apkUri);
        String virusName = null;
        boolean checked = false;
        // With no file path nothing is scanned and arg1 is 0.
        if (path != null) {
            AVLEngine.init(activity.getApplicationContext());
            ScanRecord record = AVLEngine.scanFile(path);
            // A missing record or HASH_EXCEPTION counts as unchecked; only a checked BLACK record
            // gives a virus name.
            checked = record != null && record.getState() != ScanState.HASH_EXCEPTION;
            if (checked && record.getState() == ScanState.BLACK) {
                virusName = record.getVirusName();
            }
        }
        // arg1 is 1 when checked, 0 otherwise; obj is the name or null.
        activity.handler.obtainMessage(ScanHandlerCallback.MSG_CHECKED, checked ? 1 : 0, 0, virusName).sendToTarget();
    }
}
