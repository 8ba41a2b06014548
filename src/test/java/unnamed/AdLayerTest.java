package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import cn.ads.core.library.internal.ad.bean.AdNode;
import cn.ads.core.library.internal.sdkapp.AdPreloadService;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import stub.server.LocalServer;

/**
 * The ad layer: AdManager.initialize as MyApplication calls it, the config load it starts, and a
 * screen's slot answered "no fill" through its listener's failure path.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    /** Runs MyApplication's initAds on a fresh ad manager, then the preload service it started. */
    private void initAds(Application app) throws Exception {
        // The config load started by initAds needs this local server running, so it is started
        // first.
        LocalServer.start();
        // Both singletons are reset so that nodes from an earlier test cannot end the wait loop
        // below at once.
        AdManager.instance = null;
        AdCacheManager.instance = null;
        ((MyApplication) app).initAds();
        // initAds may start other services first, so the recorded starts are drained until the
        // preload service is found. If none is found, started ends null and the assert fails.
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !AdPreloadService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(started);
        // Robolectric only records service starts, so the service is built and its start command
        // is run by hand.
        Robolectric.buildService(AdPreloadService.class, started).create().startCommand(0, 1);
        // The config load completes asynchronously. Poll for up to 10 s, idling the main looper
        // each round so posted callbacks run. A timeout does not fail here; the test's own asserts
        // fail instead.
        long end = System.currentTimeMillis() + 10000;
        while (AdCacheManager.getInstance(app).getNodes() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void initializeRunsWholeAndLoadsConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        initAds(app);
        assertNotEquals(0L, PrefsHelper.getLong(app, "first_init_time", 0L));
        assertNotNull(AdCacheManager.getInstance(app).getNode("30004"));
        // the hourly preload alarm and the config reload alarm
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        int preloadAlarms = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // An alarm set without a PendingIntent has a null operation and is skipped.
            Intent target = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (target != null && AdPreloadService.class.getName().equals(target.getComponent().getClassName())) preloadAlarms++;
        }
        assertEquals(2, preloadAlarms);
    }

    @Test
    public void slotAnswersNoFillThroughListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        initAds(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        container.setId(R.id.result_ad_view);
        activity.setContentView(container);
        AdLoader.load(activity, "30004", container, R.layout.mega_result_page_ad_layout, new ResultAdListener(activity));
        // Runs the posted callbacks so the no-fill result reaches the listener before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // On no fill the container is hidden and left empty.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        // Loading 30004 must not create a slot for 30010.
        assertNull(AdManager.getInstance(activity).getSlot("30010"));
        // each source of the slot failed through its own network listener, best first
        StringBuilder events = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventReporter.TAG)) {
            events.append(item.msg).append('\n');
        }
        int mopub = events.indexOf("result_native_MOPUB_NATIVE_FAIL");
        int adx = events.indexOf("result_native_ADX_BANNER_FAIL");
        // The full event log is the failure message, so the order can be seen when it breaks.
        assertTrue(events.toString(), mopub >= 0 && adx > mopub);
    }

    @Test
    public void cachedAdCountsByShowChance() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        AdCacheManager.instance = null;
        AdNode node = new AdNode();
        node.slot_id = "00101";
        AdCacheManager.getInstance(app).setNodes(java.util.Collections.singletonList(node));
        AdManager manager = new AdManager();
        // A configured slot is not cached until an ad is put for it.
        assertFalse(manager.isCached("00101"));
        AdCacheManager.getInstance(app).putCached("00101", new LoadedAd("00101", 0, null, null));
        // show_chance 0 and 100 both count as cached and 101 does not, so only 0 to 100 inclusive
        // is accepted.
        node.show_chance = 0;
        assertTrue(manager.isCached("00101"));
        node.show_chance = 100;
        assertTrue(manager.isCached("00101"));
        node.show_chance = 101;
        assertFalse(manager.isCached("00101"));
        // A slot missing from the nodes is never cached.
        assertFalse(manager.isCached("30004"));
    }

    @Test
    public void reloadedConfigKeepsStoredOutsideAdStatus() {
        Application app = RuntimeEnvironment.getApplication();
        AdCacheManager.instance = null;
        AdManager manager = new AdManager();
        // Set directly because initialize is not run in this test.
        manager.appContext = app;
        AdNode first = new AdNode();
        first.slot_id = "00102";
        first.is_outside_ad = true;
        first.open_status = false;
        AdCacheManager.getInstance(app).setNodes(java.util.Collections.singletonList(first));
        // The first refresh stores open_status false for this outside-ad slot.
        manager.refreshCache();
        // the next config load sends the slot with its default status
        AdNode reloaded = new AdNode();
        reloaded.slot_id = "00102";
        reloaded.is_outside_ad = true;
        AdCacheManager.getInstance(app).setNodes(java.util.Collections.singletonList(reloaded));
        manager.refreshCache();
        // The stored false overrides the reloaded default.
        assertFalse(reloaded.open_status);
        // The default here is true, so a missing key would fail this assert.
        assertFalse(AdStatusStore.getBoolean(app, "00102", true));
    }
}
