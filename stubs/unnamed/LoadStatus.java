/*
 * Stand-in for a Google Mobile Ads internal: the state of an engine load, 0 while pending, 1 once
 * resolved, -1 once rejected.
 */
package unnamed;

public class LoadStatus {

    public int state;

    public int getState() {
        return state;
    }

    public void reject() {
        state = -1;
    }
}
