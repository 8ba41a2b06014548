package unnamed;

/**
 * A push notification AlarmService may show. It runs only while the day's pushes of all kinds stay
 * below the day's cap ("config_push_current_max_day_times") and its own rule (canPush) allows;
 * TaskQueue shows the due push of highest priority.
 */
public abstract class BasePushTask {
    public int id;
    public int priority;
    public int threshold;
    public int maxTimesPerDay;

    public boolean shouldRun() {
        // With no cap stored, both counts default to 0, and 0 < 0 is false, so no push runs.
        return PrefUtils.getIntOrDefault("config_push_current_day_times", 0)
                < PrefUtils.getIntOrDefault("config_push_current_max_day_times", 0) && canPush();
    }

    public abstract boolean canPush();

    /** Counts the push in the day's pushes; subclasses then show it. */
    public void push() {
        // One count shared by every push kind, e.g. a stored 2 becomes 3.
        PrefUtils.putInt("config_push_current_day_times", PrefUtils.getIntOrDefault("config_push_current_day_times", 0) + 1);
        Logger.log("BasePushTask", "push " + getClass().getSimpleName() + " id " + id);
    }
}
