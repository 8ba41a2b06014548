package com.google.android.normal.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.android.normal.aio.activity.ChargerActivity;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import mobi.melvono.adlibrary.R;
import stub.server.LocalServer;
import unnamed.ActivityParams;
import unnamed.ActivityTracker;
import unnamed.AdConfig;
import unnamed.AppContext;
import unnamed.ChargeSettings;
import unnamed.ChargerConfigInfo;
import unnamed.ConfigHolder;
import unnamed.RemoteConfig;
import unnamed.SettingConfigs;
import unnamed.Struct;

@RunWith(RobolectricTestRunner.class)
public class ChargerScreenTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        startServer();
        // The shared static config holder is cleared before and after each test, so a loaded
        // config never carries over.
        ActivityTracker.setEnabled(true);
        ActivityTracker.configHolder.setEntry(null);
    }

    @After
    public void tearDown() {
        ActivityTracker.configHolder.setEntry(null);
    }

    /** The local stand-in server, on a free port when no -Dstub.port is given (other runs may hold 18080). */
    static void startServer() throws Exception {
        // The free port is only found here. The socket is closed again so LocalServer can bind
        // that port itself.
        if (System.getProperty("stub.port") == null) {
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                System.setProperty("stub.port", String.valueOf(socket.getLocalPort()));
            }
        }
        LocalServer.start();
    }

    static String serverUrl(Application app, int res) {
        // Server URLs in the resources use port 18080. They are rewritten to the port the server
        // actually listens on.
        return app.getString(res).replace(":18080/", ":" + LocalServer.PORT + "/");
    }

    static void sendBattery(Application app, int level, int plugged, int status) {
        // A scale of 100 makes the level a percentage. The temperature is in tenths of a degree:
        // 310 is 31°C.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310);
        // The broadcast is sticky, so code that reads the battery state later still gets this
        // value. Idling delivers it to the registered receivers.
        app.sendStickyBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void loadConfig(Application app) throws InterruptedException {
        ChargeSettings.init(app, serverUrl(app, com.ant.security.cleaner.junk.R.string.config_charge_full) + "5", "1004", null);
        // This polls for up to 100 × 50 ms = 5 s for the config to arrive.
        for (int i = 0; i < 100 && ActivityTracker.configHolder.getEntry() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("config loaded from the local server", ActivityTracker.configHolder.getEntry());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void powerConnectedShowsChargerPageWithLiveValues() throws Exception {
        loadConfig(app);
        sendBattery(app, 50, BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_STATUS_CHARGING);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargerActivity.class.getName(), launch.getComponent().getClassName());

        ChargerActivity activity = Robolectric.buildActivity(ChargerActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.pager;
        assertEquals(3, pager.getAdapter().getCount());
        // The pager opens on the middle of its three pages.
        assertEquals(1, pager.getCurrentItem());
        View page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChargerFragment) page = fragment.getView();
        }
        assertEquals(new SimpleDateFormat("hh:mm").format(new Date()), text(page, R.id.chargersdk_txt_time));
        assertEquals(new SimpleDateFormat("MM/dd").format(new Date()), text(page, R.id.chargersdk_txt_date));
        assertEquals("50%", text(page, R.id.chargersdk_txt_battery_percentage));
        assertEquals("Full charge in", text(page, R.id.chargersdk_txt_full_charge));
        assertEquals("1h", text(page, R.id.chargersdk_txt_full_charge_hour));
        assertEquals("0min", text(page, R.id.chargersdk_txt_full_charge_minute));
        assertTrue(text(page, R.id.chargersdk_txt_ram_percentage).matches("\\d+%"));
        // Both temperatures show the 310 sent by sendBattery, as 31°C.
        assertEquals("31°C", text(page, R.id.chargersdk_txt_battery_temperature));
        assertEquals("31°C", text(page, R.id.chargersdk_txt_cpu_temperature));

        // A full status shows "Charged". The time tick triggers the refresh that is checked below.
        sendBattery(app, 100, BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_STATUS_FULL);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100%", text(page, R.id.chargersdk_txt_battery_percentage));
        assertEquals("Charged", text(page, R.id.chargersdk_txt_full_charge));
        assertEquals(new SimpleDateFormat("hh:mm").format(new Date()), text(page, R.id.chargersdk_txt_time));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.chargersdk_layout_ad).getVisibility());

        page.findViewById(R.id.chargersdk_btn_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("charger_setting"));

        // Moving to the first page finishes the activity.
        pager.setCurrentItem(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chargerStaysHiddenWhenConfigOrUserTurnsItOff() throws Exception {
        ChargerConfigInfo off = new ChargerConfigInfo();
        ActivityTracker.configHolder.setEntry(new ConfigHolder.Entry(new AdConfig(), off));
        // A fresh ChargerConfigInfo has charging off, so the charger is not shown.
        assertFalse(ChargeSettings.showCharger(app));

        ChargerConfigInfo on = new ChargerConfigInfo();
        on.charge.enable = true;
        ActivityTracker.configHolder.setEntry(new ConfigHolder.Entry(new AdConfig(), on));
        SettingConfigs configs = SettingConfigs.of(app);
        // Turning off the first user setting hides the charger even though the config enables it,
        // and no activity is started.
        configs.set(configs.getSettings().get(0), false);
        assertFalse(ChargeSettings.showCharger(app));
        assertNull(shadowOf(app).getNextStartedActivity());

        configs.set(configs.getSettings().get(0), true);
        assertTrue(ChargeSettings.showCharger(app));
    }

    @Test
    public void configsTravelThroughTheLaunchExtrasInWireForm() {
        AdConfig config = new AdConfig();
        config.pubid = "1004";
        config.setChargeEnabled(false);
        ChargerConfigInfo info = new ChargerConfigInfo();
        info.charge.enable = true;
        info.charge.window = true;
        info.ui.title = "Label";
        info.blacklist = new Vector();
        info.blacklist.add("com.example");
        info.realShowAdIntervalS = 5;
        info.setRealShowAdIntervalSet(true);

        Bundle bundle = new Bundle();
        // The configs are written to the bundle and read back. Equality shows that every field set
        // above survives the round trip.
        ActivityParams.put(bundle, "00101", "charge", config, info, null);
        AdConfig readConfig = ActivityParams.getAdConfig(bundle);
        ChargerConfigInfo readInfo = ActivityParams.getConfigInfo(bundle);
        assertEquals(config, readConfig);
        assertFalse(readConfig.isChargeEnabled());
        assertEquals(info, readInfo);
        assertTrue(ActivityParams.ConfigInfoReader.isChargerEnabled(readInfo));
        // The 5-second interval is read back in milliseconds: 5 × 1000 = 5000.
        assertEquals(5000L, ActivityParams.Options.getShowInterval(readInfo));
        assertEquals("00101", ActivityParams.getSlotId(bundle));
    }

    @Test
    public void remoteConfigKeepsAdCacheIntervalInWireForm() throws Exception {
        RemoteConfig remote = new RemoteConfig();
        remote.admobAdCacheTimeInterval = 30;
        // The cache interval must survive a round trip through Struct bytes.
        assertEquals(30, Struct.fromBytes(new RemoteConfig(), Struct.toBytes(remote)).getAdmobAdCacheTimeInterval());
    }
}
