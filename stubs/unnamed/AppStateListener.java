/*
 * Stand-in for a Google Mobile Ads internal: told when the app goes to the background or comes back.
 */
package unnamed;

public interface AppStateListener {

    void onAppStateChanged(boolean inForeground);
}
