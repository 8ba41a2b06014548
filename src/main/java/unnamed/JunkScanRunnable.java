package unnamed;

import com.quameza.security.components.view.JunkFilesActivity;
import com.quameza.security.manager.junk.JunkScanner;
import com.quameza.security.manager.junk.type.BaseJunkInfo;

import java.util.List;

/**
 * Worker of the junk screen's scan: finds the junk and hands the list to the screen's handler.
 */
public class JunkScanRunnable implements Runnable {
    public final JunkFilesActivity activity;

    public JunkScanRunnable(JunkFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<BaseJunkInfo> items = JunkScanner.scan(activity);
        // Each size is read once here on the worker thread and dropped; the list reaches the
        // screen only after that.
        for (BaseJunkInfo item : items) {
            item.getSize();
        }
        // The list goes as obj of MSG_SCAN_DONE.
        activity.handler.obtainMessage(JunkFilesActivity.MSG_SCAN_DONE, items).sendToTarget();
    }
}
