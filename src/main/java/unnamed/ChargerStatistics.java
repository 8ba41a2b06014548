package unnamed;

import android.content.Context;

/**
 * Events of the charging screen.
 */
public final class ChargerStatistics {

    private ChargerStatistics() {
    }

    public static void reportCreate(Context context) {
        AdLog.log(AdLog.INFO, "charger_create");
    }
}
