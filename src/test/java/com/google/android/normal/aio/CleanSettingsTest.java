package com.google.android.normal.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;

import com.google.android.common.CommonService;
import com.google.android.normal.aio.activity.ChargerActivity;
import com.google.android.normal.aio.activity.CleanSettingActivity;
import com.google.android.normal.aio.activity.CleanShortcutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityTracker;
import unnamed.ActivityTrackerListener;
import unnamed.AdConfig;
import unnamed.AppContext;
import unnamed.ChargerConfigInfo;
import unnamed.CleanSettings;
import unnamed.ConfigHolder;
import unnamed.LockscreenReceiver;

/**
 * Covers the clean settings screen, the clean shortcut and the common service's screen receivers.
 * Each test starts with the local server up and AppContext pointing at the test application.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanSettingsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        ChargerScreenTest.startServer();
    }

    @Test
    public void settingsScreenStoresSwitchAndThresholdFromServerDefaults() throws Exception {
        final boolean[] loaded = {false};
        CleanSettings.init(app, ChargerScreenTest.serverUrl(app, com.ant.security.cleaner.junk.R.string.config_clean_full) + "5", "",
                new unnamed.CleanConfigListener(app) {
                    @Override
                    public void onConfigLoaded(boolean ok) {
                        loaded[0] = ok;
                    }
                });
        // Polls up to 100 times at 50 ms, about 5 s, idling the main looper so posted callbacks
        // run. If the callback never comes, loaded stays false and the assert below fails.
        for (int i = 0; i < 100 && !loaded[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(loaded[0]);

        CleanSettingActivity activity = Robolectric.buildActivity(CleanSettingActivity.class).setup().get();
        // With the server defaults the switch is off, so the seek bar is disabled, and the
        // threshold reads 70.
        assertFalse(activity.autoCleanSwitch.isChecked());
        assertFalse(activity.memorySeekBar.isEnabled());
        assertEquals(70, activity.memorySeekBar.getProgress());
        assertEquals("When memory use is more than 70%", activity.memoryValueText.getText().toString());

        // Clicking the row turns the switch on, which enables the bar. Setting 65 then rewrites
        // the text.
        activity.autoSelectLayout.performClick();
        activity.memorySeekBar.setProgress(65);
        assertTrue(activity.memorySeekBar.isEnabled());
        assertEquals("When memory use is more than 65%", activity.memoryValueText.getText().toString());

        // A fresh activity shows the switch on and 65, which proves both values were stored and
        // not just held by the first screen.
        CleanSettingActivity reopened = Robolectric.buildActivity(CleanSettingActivity.class).setup().get();
        assertTrue(reopened.autoCleanSwitch.isChecked());
        assertEquals(65, reopened.memorySeekBar.getProgress());
    }

    @Test
    public void shortcutStopsUpToCountBackgroundAppsAndFinishes() {
        for (String name : new String[]{"com.example.one", "com.example.two"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Two packages are installed and the count is 1, so only one is stopped and the toast
        // reports exactly one.
        CleanSettings.setCount(1);
        CleanShortcutActivity activity = Robolectric.buildActivity(CleanShortcutActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Stopped 1 apps"));
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Either package may be the one stopped, so only the shared prefix is checked.
        assertTrue(shadowOf(manager).getBackgroundPackage().startsWith("com.example."));
    }

    @Test
    public void commonServiceReceiverReactsToUserPresentAndScreenOn() {
        ActivityTracker.setEnabled(true);
        ActivityTracker.init(app, new ActivityTrackerListener(app));
        boolean started = false;
        // Drains every service the tracker started. Order is not relied on.
        for (Intent service = shadowOf(app).getNextStartedService(); service != null; service = shadowOf(app).getNextStartedService()) {
            started |= CommonService.class.getName().equals(service.getComponent().getClassName());
        }
        assertTrue(started);

        CommonService service = Robolectric.buildService(CommonService.class).create().startCommand(0, 1).get();
        // Idles every looper, not just the main one, so work posted to other threads runs before
        // the checks.
        for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle();
        // a service that stopped itself would be destroyed and its receiver unregistered
        assertFalse(shadowOf(service).isStoppedBySelf());
        boolean registered = false;
        for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            registered |= wrapper.broadcastReceiver instanceof LockscreenReceiver;
        }
        assertTrue(registered);

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        Intent present = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("mobi.melvono.adlibrary.REAL_USER_PRESENT".equals(sent.getAction())) present = sent;
        }
        // If no such broadcast was sent, present is still null and the test fails here.
        assertTrue(present.getBooleanExtra("from_user_present", false));

        ChargerConfigInfo info = new ChargerConfigInfo();
        info.charge.enable = true;
        // Charging enabled in the config, plus a battery charging at 40%, is what makes screen-on
        // open the charger screen.
        ActivityTracker.configHolder.setEntry(new ConfigHolder.Entry(new AdConfig(), info));
        ChargerScreenTest.sendBattery(app, 40, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_CHARGING);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChargerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Cleared so this entry does not carry over into other tests.
        ActivityTracker.configHolder.setEntry(null);
    }
}
