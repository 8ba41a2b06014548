package com.google.android.normal.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.google.android.normal.aio.activity.ChargerActivity;
import com.google.android.normal.aio.view.ChargerView.ChargerView;
import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import mobi.melvono.adlibrary.R;
import unnamed.ActivityParams;
import unnamed.AdConfig;
import unnamed.AppContext;
import unnamed.ChargerConfigInfo;

@RunWith(RobolectricTestRunner.class)
public class ChargerWindowTest {

    @Test
    public void windowModeShowsChargerPageAndReleasesItsPages() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        // Overlay permission is granted so that the window mode can be used.
        ShadowSettings.setCanDrawOverlays(true);
        // The battery state is sent before the activity starts, so the page shows the sticky 50%
        // at once.
        ChargerScreenTest.sendBattery(app, 50, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_CHARGING);
        ChargerConfigInfo info = new ChargerConfigInfo();
        info.charge.enable = true;
        info.charge.window = true;
        info.ui.batteryPowerOn = 1;
        Intent intent = new Intent(app, ChargerActivity.class);
        ActivityParams.put(intent, "00101", "charge", new AdConfig(), info, null);

        ActivityController<ChargerActivity> controller = Robolectric.buildActivity(ChargerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ChargerActivity activity = controller.get();
        ChargerView view = activity.chargerView;
        // In window mode there is no pager. The charger is shown as a ChargerView attached to its
        // own window.
        assertNull(activity.pager);
        assertTrue(view.isAttachedToWindow());
        WindowFragment page = view.chargerFragment;
        assertEquals("50%", ChargerScreenTest.text(view, R.id.chargersdk_txt_battery_percentage));

        view.findViewById(R.id.chargersdk_btn_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings page opens in a dialog. Dismissing the dialog removes the settings fragment
        // again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(view.fragmentManager.findFragmentByTag("charger_setting"));
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.fragmentManager.findFragmentByTag("charger_setting"));

        // Hiding the window detaches the page and removes its views. Showing it again reattaches
        // the page and shows the same battery value.
        view.dispatchWindowVisibilityChanged(View.GONE);
        assertTrue(page.mDetached);
        assertEquals(0, view.getChildCount());
        view.dispatchWindowVisibilityChanged(View.VISIBLE);
        assertFalse(page.mDetached);
        assertEquals("50%", ChargerScreenTest.text(view, R.id.chargersdk_txt_battery_percentage));

        // Destroying the activity detaches the view and leaves the page with index -1 and no child
        // views.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isAttachedToWindow());
        assertEquals(-1, page.mIndex);
        assertEquals(0, view.getChildCount());
    }
}
