package unnamed;

import com.ant.security.cleaner.junk.R;

/**
 * Memory-clean notice (type 7, opens the app) that TaskScheduler runs a while after the service run.
 */
public class MemoryCleanNoticeTask extends NoticePushTask {
    public MemoryCleanNoticeTask() {
        super("memorycleannotice", 7, config("memorycleannotice"));
    }

    @Override
    public boolean isConditionMet() {
        // Always true; only the daily cap and interval in canPush limit this push.
        return true;
    }

    @Override
    public String getTitle() {
        return context().getString(R.string.push_memory_title);
    }

    @Override
    public String getMessage() {
        return context().getString(R.string.push_memory_message);
    }
}
