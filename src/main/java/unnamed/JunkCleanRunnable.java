package unnamed;

import android.os.Message;

import com.quameza.security.components.view.JunkFilesActivity;
import com.quameza.security.manager.junk.type.BaseJunkInfo;

import java.util.List;

/**
 * Worker of the junk screen's clean: clears each checked entry and reports the bytes freed.
 */
public class JunkCleanRunnable implements Runnable {
    public final JunkFilesActivity activity;
    public final List<BaseJunkInfo> checked;

    public JunkCleanRunnable(JunkFilesActivity activity, List<BaseJunkInfo> checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public void run() {
        long freed = 0;
        for (BaseJunkInfo item : checked) {
            // Negative sizes count as 0, and each size is taken before clear() runs on that entry.
            freed += Math.max(0, item.getSize());
            item.clear();
        }
        // The cleaned list goes back as obj; the total travels in the message data under "freed".
        Message msg = activity.handler.obtainMessage(JunkFilesActivity.MSG_CLEAN_DONE, checked);
        msg.getData().putLong("freed", freed);
        msg.sendToTarget();
    }
}
