package unnamed;

import android.content.Context;

/**
 * The application's listener of the charger config: told when it is loaded (or failed).
 */
public class ChargeConfigListener {
    public final Context host;

    public ChargeConfigListener(Context host) {
        this.host = host;
    }

    public void onConfigLoaded(ChargerConfigInfo configInfo) {
        // A null configInfo means the load or the parse failed.
        AdLog.log(AdLog.TAG, "charge config " + (configInfo != null ? "loaded" : "failed"));
    }
}
