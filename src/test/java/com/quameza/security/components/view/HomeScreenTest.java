package com.quameza.security.components.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.adapter.ToolListAdapter;
import com.quameza.security.components.widget.CustomDeviceProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.net.BindException;

import stub.server.LocalServer;
import unnamed.ActivityUtils;
import unnamed.AppContext;
import unnamed.DialogActionHelper;
import unnamed.PrefUtils;

/**
 * The home screen: three tabs that switch pages, the Tools tab's list from the local server (the
 * installed app dropped), the Me tab's texts, and the double back press that leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @After
    public void tearDown() {
        // Stopped after each test so the next start can bind the port again.
        LocalServer.stop();
    }

    /** The port is shared with other runs on this machine: wait for it. */
    static void startServer() throws Exception {
        // Retries every 100 ms. After 601 failed binds, about a minute, the BindException is
        // rethrown.
        for (int i = 0; ; i++) {
            try {
                LocalServer.start();
                return;
            } catch (BindException e) {
                if (i > 600) throw e;
                Thread.sleep(100);
            }
        }
    }

    /**
     * Waits up to 200 × 20 ms, about 4 s, until the adapter exists and has rows.
     */
    static void waitFor(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tabsSwitchPagesAndToolListComesFromServer() throws Exception {
        startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, activity.homeBottom.getTabCount());
        assertEquals(0, activity.homeVp.getCurrentItem());

        activity.homeBottom.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.homeVp.getCurrentItem());
        TextView toolText = activity.homeBottom.getTabAt(1).getCustomView().findViewById(R.id.tab_text_view);
        // The selected tab's label takes the checked colour.
        assertEquals(activity.getResources().getColor(R.color.main_tab_text_check_color), toolText.getCurrentTextColor());

        RecyclerView list = activity.findViewById(R.id.rv_tools);
        waitFor(list);
        // Head row plus the two apps that are not installed; the app's own package is dropped.
        ToolListAdapter adapter = (ToolListAdapter) list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // Starts at 1 to skip the head row.
        for (int i = 1; i < adapter.getItemCount(); i++) {
            assertFalse(activity.getPackageName().equals(adapter.toolsList.get(i).getPackageName()));
        }
        // The list response is cached in prefs under the full request URL. The cached-list test
        // writes that same key.
        String url = activity.getString(R.string.api_url) + activity.getString(R.string.ep_ad_app_list);
        assertTrue(PrefUtils.getString(AppContext.get(), url).contains("com.example.photovault"));

        activity.homeBottom.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.homeVp.getCurrentItem());
        TextView title = activity.findViewById(R.id.me_toolbar_content_view);
        // A first start recorded moments ago already counts as 1 day.
        assertEquals("Security Cleaner has protected your phone for 1 days", title.getText().toString());
    }

    @Test
    public void cachedToolListShowsWhenServerIsDown() throws IOException {
        AppContext.setContext(org.robolectric.RuntimeEnvironment.getApplication());
        // Built without setup, only to read the strings that make up the cache key.
        MainActivity probe = Robolectric.buildActivity(MainActivity.class).get();
        String url = probe.getString(R.string.api_url) + probe.getString(R.string.ep_ad_app_list);
        PrefUtils.putString(AppContext.get(), url, "[{\"title\":\"Cached App\",\"packageName\":\"com.example.cached\"}]");

        // The Tools page is built with the others at start; its cached list shows before any answer.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_tools);
        // No server is started here, so the head row plus the one cached app, 2 rows, can only
        // come from the cache.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] cards = {R.id.home_card_junk, R.id.home_card_virus, R.id.home_card_boost, R.id.home_card_cpu,
                R.id.home_card_battery, R.id.home_card_notification, R.id.device_btn,
                R.id.tool_card_item_notify_view, R.id.tool_card_item_cpu_view, R.id.tool_card_item_battery_view};
        // screens[i] is the screen cards[i] must open, so both arrays must keep the same length
        // and order. The device button opens the boost screen.
        String[] screens = {DialogActionHelper.JUNK_ACTIVITY, DialogActionHelper.VIRUS_SCAN_ACTIVITY,
                DialogActionHelper.BOOST_ACTIVITY, ActivityUtils.CPU_ACTIVITY, ActivityUtils.BATTERY_ACTIVITY,
                ActivityUtils.NOTIFICATION_GUIDE_ACTIVITY, DialogActionHelper.BOOST_ACTIVITY,
                ActivityUtils.NOTIFICATION_GUIDE_ACTIVITY, ActivityUtils.CPU_ACTIVITY, ActivityUtils.BATTERY_ACTIVITY};
        for (int i = 0; i < cards.length; i++) {
            // getNextStartedActivity consumes the intent, so each click is checked against its own
            // entry only.
            activity.findViewById(cards[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i], started.getComponent().getClassName());
        }
    }

    @Test
    public void secondBackWithinTwoSecondsFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Other keys, such as volume, are left to the system and never finish the app.
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
        assertFalse(activity.isFinishing());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        // A second back right after the first, well within two seconds, finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ringColourChangeIsDrawn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomDeviceProgressBar bar = activity.findViewById(R.id.device_progress);
        bar.setProgress(100);
        bar.setRingColor(Color.BLUE);
        // Uses the laid-out size of the bar, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        // At full progress, the ring's top point, arcRadius above the centre, must carry the new
        // colour.
        assertEquals(Color.BLUE, bitmap.getPixel(bar.getWidth() / 2, (int) (bar.getHeight() / 2 - bar.arcRadius)));
    }
}
