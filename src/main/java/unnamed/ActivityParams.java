package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.common.thrift.TException;

/**
 * The extras that carry a charger screen's ad slot, scene, AdConfig and ChargerConfigInfo (both in
 * their wire form) and background file from the launch to the activity and on to its fragments;
 * and the readers of the charger config those screens use.
 */
public final class ActivityParams {
    public static final String KEY_SLOT_ID = "ad_slot_id";
    public static final String KEY_SCENE = "ad_scene";
    public static final String KEY_AD_CONFIG = "ad_config";
    public static final String KEY_CONFIG_INFO = "config_info";
    public static final String KEY_BACKGROUND = "background_path";
    /**
     * Not written by put; only setTrigger sets it.
     */
    public static final String KEY_TRIGGER = "trigger_real_user_present";

    private ActivityParams() {
    }

    public static void put(Intent intent, String slotId, String scene, AdConfig config,
                           ChargerConfigInfo configInfo, String backgroundPath) {
        Bundle extras = new Bundle();
        // putExtras merges into the intent's extras: other extras stay, and these keys replace
        // earlier values.
        put(extras, slotId, scene, config, configInfo, backgroundPath);
        intent.putExtras(extras);
    }

    public static void put(Bundle bundle, String slotId, String scene, AdConfig config,
                           ChargerConfigInfo configInfo, String backgroundPath) {
        bundle.putString(KEY_SLOT_ID, slotId);
        bundle.putString(KEY_SCENE, scene);
        // The strings go in before serializing, so a serializing failure keeps them. If AdConfig
        // fails, ChargerConfigInfo is skipped too.
        bundle.putString(KEY_BACKGROUND, backgroundPath);
        try {
            // A null config leaves its key absent, so the matching getter returns null.
            if (config != null) {
                bundle.putByteArray(KEY_AD_CONFIG, Struct.toBytes(config));
            }
            if (configInfo != null) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                // Must use the same protocol as getConfigInfo's read, or the bytes will not parse
                // back.
                configInfo.write(new ThriftProtocol(out));
                bundle.putByteArray(KEY_CONFIG_INFO, out.toByteArray());
            }
        } catch (TException e) {
            AdLog.log(AdLog.ACTIVITY, "put " + e);
        }
    }

    public static boolean hasTrigger(Intent intent) {
        // A null intent, or one without the extra, counts as no trigger.
        return intent != null && intent.getBooleanExtra(KEY_TRIGGER, false);
    }

    public static void setTrigger(Bundle bundle) {
        bundle.putBoolean(KEY_TRIGGER, true);
    }

    public static boolean hasAdLayout(Bundle bundle) {
        // Depends only on the slot id; scene and config do not matter here.
        return !StringUtils.isEmpty(getSlotId(bundle));
    }

    public static String getAdSlotId(Bundle bundle) {
        return getSlotId(bundle);
    }

    public static String getAdScene(Bundle bundle) {
        return getScene(bundle);
    }

    public static String getSlotId(Bundle bundle) {
        return bundle != null ? bundle.getString(KEY_SLOT_ID) : null;
    }

    public static String getScene(Bundle bundle) {
        return bundle != null ? bundle.getString(KEY_SCENE) : null;
    }

    public static String getBackgroundKey(Bundle bundle) {
        return bundle != null ? bundle.getString(KEY_BACKGROUND) : null;
    }

    public static AdConfig getAdConfig(Bundle bundle) {
        byte[] bytes = bundle != null ? bundle.getByteArray(KEY_AD_CONFIG) : null;
        // An absent key returns null without parsing.
        if (bytes == null) {
            return null;
        }
        try {
            // Unreadable bytes are logged and give null, just like an absent config.
            return Struct.fromBytes(new AdConfig(), bytes);
        } catch (TException e) {
            AdLog.log(AdLog.ACTIVITY, "getAdConfig " + e);
            return null;
        }
    }

    public static ChargerConfigInfo getConfigInfo(Bundle bundle) {
        byte[] bytes = bundle != null ? bundle.getByteArray(KEY_CONFIG_INFO) : null;
        if (bytes == null) {
            return null;
        }
        try {
            // Each call parses into a new object, so callers never share an instance.
            ChargerConfigInfo configInfo = new ChargerConfigInfo();
            configInfo.read(new ThriftProtocol(new java.io.ByteArrayInputStream(bytes)));
            return configInfo;
        } catch (TException e) {
            AdLog.log(AdLog.ACTIVITY, "getConfigInfo " + e);
            return null;
        }
    }

    /**
     * Reads the charger screen's settings from a ChargerConfigInfo (none given: the defaults).
     */
    public static final class ConfigInfoReader {

        private ConfigInfoReader() {
        }

        /** Names the background image the config asks for. */
        public static String getConfigKey(ChargerConfigInfo configInfo) {
            return configInfo != null && configInfo.ui != null ? configInfo.ui.batteryBackgroundUrl : null;
        }

        /** Whether the charging screen shows as a window (ChargerView) rather than as its pager. */
        public static boolean isChargerEnabled(ChargerConfigInfo configInfo) {
            // False when the config or its charge section is missing.
            return configInfo != null && configInfo.charge != null && configInfo.charge.window;
        }

        /** How long the screen stays once the battery is full. */
        public static long getDelayMillis(ChargerConfigInfo configInfo) {
            // The default applies only when there is no config at all. A config whose value is 0
            // gives 0. Default: 60 s × 1000 = 60000 ms.
            return (configInfo != null ? configInfo.fullChargingShowDurationS : 60L) * 1000L;
        }

        /** How often the full battery is checked after that. */
        public static long getIntervalMillis(ChargerConfigInfo configInfo) {
            // Default: 900 s × 1000 = 900000 ms (15 minutes).
            return (configInfo != null ? configInfo.fullChangingShowIntervalS : 900L) * 1000L;
        }
    }

    /**
     * The charging page's panels, label, icon and ad intervals. Called on a null reference by the
     * fragment, so all static.
     */
    public static final class Options {

        private Options() {
        }

        public static boolean isPowerPanelEnabled(ChargerConfigInfo configInfo) {
            // Any non-zero value counts as on.
            return configInfo != null && configInfo.ui != null && configInfo.ui.batteryPowerOn != 0;
        }

        public static boolean isStatusPanelEnabled(ChargerConfigInfo configInfo) {
            return configInfo != null && configInfo.ui != null && configInfo.ui.batteryStatusOn != 0;
        }

        public static boolean isAppLabelEnabled(ChargerConfigInfo configInfo) {
            return configInfo != null && configInfo.ui != null && configInfo.ui.titleVisiable;
        }

        public static String getAppLabel(ChargerConfigInfo configInfo) {
            return configInfo != null && configInfo.ui != null ? configInfo.ui.title : null;
        }

        public static int getAppLabelRes(AdConfig config) {
            // 0 means no resource, and is also returned when no config is given.
            return config != null ? config.titleResId : 0;
        }

        public static boolean isAppIconEnabled(ChargerConfigInfo configInfo) {
            return configInfo != null && configInfo.ui != null && configInfo.ui.iconVisiable;
        }

        public static int getAppIconRes(AdConfig config) {
            return config != null ? config.iconResId : 0;
        }

        public static long getShowInterval(ChargerConfigInfo configInfo) {
            // Default: 1800 s × 1000 = 1800000 ms (30 minutes). The multiplication is done in
            // long.
            return (configInfo != null ? configInfo.realShowAdIntervalS : 1800L) * 1000L;
        }

        public static long getLoadInterval(ChargerConfigInfo configInfo) {
            // Default: 600 s × 1000 = 600000 ms.
            return (configInfo != null ? configInfo.loadAndShowAdIntervalS : 600L) * 1000L;
        }

        public static long getPreloadInterval(ChargerConfigInfo configInfo) {
            // Default: 600 s × 1000 = 600000 ms.
            return (configInfo != null ? configInfo.preLoadAdIntervalS : 600L) * 1000L;
        }
    }
}
