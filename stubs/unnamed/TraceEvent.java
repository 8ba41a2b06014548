/*
 * Stand-in for Google Mobile Ads' trace event (renamed in this app): a named time, measured from a
 * start event.
 */
package unnamed;

public final class TraceEvent {
    private final long time;
    private final String name;
    private final TraceEvent start;

    public TraceEvent(long time, String name, TraceEvent start) {
        this.time = time;
        this.name = name;
        this.start = start;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public TraceEvent getStart() {
        return start;
    }
}
