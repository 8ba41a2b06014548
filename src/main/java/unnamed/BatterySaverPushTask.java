package unnamed;

import com.ant.security.cleaner.junk.R;

/**
 * Battery saver push (type 12) when the battery level (percent) is at or below the threshold.
 */
public class BatterySaverPushTask extends NoticePushTask {
    /**
     * Read once when the task is built; a later level needs a new task.
     */
    public final int batteryLevel;

    public BatterySaverPushTask(int batteryLevel) {
        super("batterysaver", 12, config("batterysaver"));
        this.batteryLevel = batteryLevel;
    }

    @Override
    public boolean isConditionMet() {
        // At or below: with threshold 20, level 20 pushes and 21 does not.
        return batteryLevel <= threshold;
    }

    @Override
    public String getTitle() {
        return context().getString(R.string.push_battery_title);
    }

    @Override
    public String getMessage() {
        return context().getString(R.string.push_battery_message);
    }
}
