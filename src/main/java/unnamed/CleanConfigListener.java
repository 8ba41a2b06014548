package unnamed;

import android.content.Context;

/**
 * The application's listener of the clean config: told when it is loaded (or failed).
 */
public class CleanConfigListener {
    public final Context host;

    public CleanConfigListener(Context host) {
        this.host = host;
    }

    /**
     * false when the config server gave no JSON.
     */
    public void onConfigLoaded(boolean loaded) {
        AdLog.log(AdLog.TAG, "clean config " + (loaded ? "loaded" : "failed"));
    }
}
