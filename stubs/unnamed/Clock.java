/*
 * Stand-in for Play services' clock (renamed in this app): wall-clock time.
 */
package unnamed;

public class Clock {
    public static final Clock DEFAULT = new Clock();

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
