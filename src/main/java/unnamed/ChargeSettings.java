package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.common.thrift.TException;
import com.google.android.normal.aio.activity.ChargerActivity;

import org.json.JSONObject;

/**
 * Loads the charger config (a ChargerConfigInfo in JSON) from the config server into the module's
 * ConfigHolder, and shows the charging screen when power connects and that config enables it.
 */
public final class ChargeSettings {
    public static final String SCENE = "charge";
    public static Context context;
    public static final PowerReceiver powerReceiver = new PowerReceiver();

    private ChargeSettings() {
    }

    public static void init(Context ctx, String url, String pubid, final ChargeConfigListener listener) {
        // Keeps the application context so the static field never holds an activity.
        context = ctx.getApplicationContext();
        final AdConfig adConfig = new AdConfig();
        adConfig.domainUrl = url;
        adConfig.pubid = pubid;
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        // Registered before the config arrives. Until an entry is set, showCharger returns false.
        ReceiverUtils.registerReceiver(context, powerReceiver, filter);
        JsonConfigLoader.load(url, new JsonConfigLoader.Callback() {
            @Override
            public void onLoaded(JSONObject json) {
                ChargerConfigInfo configInfo = parse(json);
                // A failed parse keeps any earlier entry. The listener is still told, with null.
                if (configInfo != null) {
                    ActivityTracker.getConfigHolder(context).setEntry(new ConfigHolder.Entry(adConfig, configInfo));
                }
                if (listener != null) {
                    listener.onConfigLoaded(configInfo);
                }
            }
        });
    }

    /**
     * Null for null input or for a TException while reading, so no half-read config is returned.
     */
    public static ChargerConfigInfo parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            ChargerConfigInfo configInfo = new ChargerConfigInfo();
            configInfo.readJson(json);
            return configInfo;
        } catch (TException e) {
            AdLog.log(AdLog.TAG, "charge config " + e);
            return null;
        }
    }

    /** The screen turned on: shows the charging screen again if the device is charging. */
    public static boolean showIfCharging(Context ctx) {
        // With a null receiver this only reads the sticky battery broadcast, and nothing stays
        // registered.
        Intent battery = ctx.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && BatteryProvider.BatteryInfo.of(battery).isCharging() && showCharger(ctx);
    }

    /** Shows the charging screen when the module is on, its loaded config enables the charger and the user left it on. */
    public static boolean showCharger(Context ctx) {
        ConfigHolder.Entry entry = ActivityTracker.getConfigHolder(ctx).getEntry();
        // Every condition must hold: module enabled, entry set with both parts, charger enabled in
        // the config, and the user setting on.
        if (!ActivityTracker.isEnabled() || entry == null || !entry.isReady()
                || !entry.configInfo.getCharge().isEnable() || !SettingConfigs.of(ctx).isChargerEnabled()) {
            AdLog.log(AdLog.TAG, "showCharger off");
            return false;
        }
        AdLog.log(AdLog.TAG, "showCharger");
        ChargerActivity.launch(ctx, entry.adConfig.slotId, SCENE, entry.adConfig, entry.configInfo);
        return true;
    }
}
