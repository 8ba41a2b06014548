package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.cyroza.engine.AVLEngine;
import com.cyroza.engine.scan.core.ScanHandlerCallback;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;
import com.cyroza.engine.virdes.VirDesManager;
import com.quameza.security.components.view.VarusSaverResultActivity;

/**
 * Takes the engine's scan of the installed apps to the virus scan screen: progress per file, each
 * BLACK verdict of an app with its virus text, and the end of the scan.
 */
public class VirusScanCallback implements ScanHandlerCallback {
    public final VarusSaverResultActivity activity;
    public int total;

    public VirusScanCallback(VarusSaverResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages that arrive while the screen is finishing are consumed and dropped.
        if (activity.isFinishing()) {
            return true;
        }
        switch (msg.what) {
            case MSG_TOTAL:
                // total comes from MSG_TOTAL and is passed with every progress call. Until that
                // message arrives it is 0.
                total = msg.arg1;
                break;
            case MSG_RESULT:
                ScanRecord record = (ScanRecord) msg.obj;
                String appName = record.getExtra("appName");
                activity.onScanProgress(total, TextUtils.isEmpty(appName) ? record.getPackageName() : appName);
                // Only BLACK records that have a package name reach the danger list. Other records
                // only advance the progress.
                if (record.getState() == ScanState.BLACK && record.getPackageName() != null) {
                    activity.onDangerFound(record.getPackageName(), describe(record.getVirusName()));
                }
                break;
            case MSG_FINISHED:
            // A stopped scan ends the screen the same way a finished one does.
            case MSG_STOPPED:
                activity.onScanFinished();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The virus name with the engine's description of it, where it has one.
     */
    public static String describe(String virusName) {
        VirDesManager manager = AVLEngine.getVirDesManager();
        String description = manager == null ? null : manager.getVirDes(virusName);
        // A missing or empty description gives the bare name, for example "Virus/Test.Eicar.a".
        // Otherwise the result is "name: description".
        return TextUtils.isEmpty(description) ? virusName : virusName + ": " + description;
    }
}
