package unnamed;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.manager.junk.JunkScanner;
import com.quameza.security.manager.junk.type.BaseJunkInfo;

/**
 * Junk push (type 8) when prepare() found at least the threshold of junk (MB).
 */
public class JunkPushTask extends NoticePushTask {
    /**
     * Total from the last prepare(); 0 until prepare runs.
     */
    public long junkBytes;

    public JunkPushTask() {
        super("junkclean", 8, config("junkclean"));
    }

    /** Measures the junk the junk screen would list. */
    public void prepare() {
        // Reset first so repeated calls do not add up.
        junkBytes = 0;
        for (BaseJunkInfo junk : JunkScanner.scan(context())) {
            junkBytes += Math.max(0, junk.getSize());
        }
    }

    @Override
    public boolean isConditionMet() {
        // threshold is in MB: 100 gives 104,857,600 bytes. The long factors keep the product from
        // overflowing int.
        return junkBytes >= threshold * 1024L * 1024L;
    }

    @Override
    public String getTitle() {
        return context().getString(R.string.push_junk_title);
    }

    @Override
    public String getMessage() {
        return context().getString(R.string.push_junk_message);
    }
}
