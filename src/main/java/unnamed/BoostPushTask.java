package unnamed;

import com.ant.security.cleaner.junk.R;

/**
 * Memory boost push (type 9) when the used memory (percent) reaches the threshold.
 */
public class BoostPushTask extends NoticePushTask {
    public BoostPushTask() {
        super("ramaccelerate", 9, config("ramaccelerate"));
    }

    @Override
    public boolean isConditionMet() {
        // At or above: with threshold 70, 70 percent used pushes; memory is read anew at each
        // check.
        return MemoryUtils.getPercent(MemoryUtils.getUsedMemory(context()), MemoryUtils.getTotalMemory(context())) >= threshold;
    }

    @Override
    public String getTitle() {
        return context().getString(R.string.push_boost_title);
    }

    @Override
    public String getMessage() {
        return context().getString(R.string.push_boost_message);
    }
}
