package unnamed;

import android.content.Context;

/**
 * Events of the charging screen, reported through the app's Analytics facade.
 */
public final class ChargerStatistics {

    private ChargerStatistics() {
    }

    /**
     * Logs locally, then sends the event with category "charger" and action "create".
     */
    public static void reportCreate(Context context) {
        AdLog.log(AdLog.INFO, "charger_create");
        Analytics.getInstance().reportBaseEvent(context, "charger", "create");
    }
}
