package unnamed;

/**
 * Rules of one kind of push from the config server: its priority among the pushes due, the
 * threshold of its condition, its daily cap and the hours it waits after showing.
 */
public class NoticeConfig {
    public int priority;
    public int threshold;
    /**
     * 0 blocks every push, since canPush needs the count below it.
     */
    public int push_day_max_times;
    public int interval_hours;
}
