/*
 * Reports whether an hour has passed since the last markNow, reading time from an injected Clock;
 * before any mark, or after reset, it reports expired.
 */
package unnamed;

public final class Throttle {

    public final Clock clock;

    public long lastTime;

    public Throttle(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }

    public final void reset() {
        lastTime = 0L;
    }

    // The argument is ignored; expiry is measured against the clock (one hour).
    public final boolean isExpired(long time) {
        // A lastTime of 0 means never marked.
        if (this.lastTime == 0L) {
            return true;
        } else {
            return this.clock.currentTimeMillis() - this.lastTime >= 3600000L;
        }
    }

    public final void markNow() {
        this.lastTime = this.clock.currentTimeMillis();
    }

}
