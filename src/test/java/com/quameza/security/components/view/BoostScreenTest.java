package com.quameza.security.components.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.ant.security.cleaner.junk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import unnamed.AppContext;
import unnamed.BoostManager;
import unnamed.SystemInfoManager;

@RunWith(RobolectricTestRunner.class)
public class BoostScreenTest {
    /**
     * Bytes per megabyte. All memory figures below are in bytes.
     */
    static final long MB = 1024L * 1024;
    Application app;
    ShadowActivityManager activityManager;

    @Before
    public void setUp() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        // The singletons are cleared so each test's screen reads this test's memory figures, not
        // ones cached by an earlier test.
        BoostManager.instance = null;
        SystemInfoManager.instance = null;
        app = RuntimeEnvironment.getApplication();
        activityManager = shadowOf(app.getSystemService(ActivityManager.class));
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(app.getPackageManager()).installPackage(game);
        // A single running process for the installed package, which is the one the boost should
        // stop.
        activityManager.setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(game.packageName, 4321, new String[]{game.packageName})));
    }

    void setMemory(long total, long available) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = available;
        activityManager.setMemoryInfo(info);
    }

    /**
     * Waits up to 200 × 50 ms, about 10 s. On timeout it returns quietly and leaves the assertions
     * to fail.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void boostStopsRunningAppsAndResultShowsMemoryFreed() throws Exception {
        // 4096 MB total with 1024 MB available means 3072 MB used, which is 75%, the residue
        // shown.
        setMemory(4096 * MB, 1024 * MB);
        ActivityController<BoostActivity> controller = Robolectric.buildActivity(BoostActivity.class).create().start();
        BoostActivity boost = controller.get();
        // The platform's figures from here on (after the stop): 512 MB more available.
        setMemory(4096 * MB, 1536 * MB);
        controller.resume().visible();
        waitFor(() -> shadowOf(boost).peekNextStartedActivity() != null);

        assertEquals("75", boost.mResidueText.getText().toString());
        assertNotNull(boost.mIconOne.getDrawable());
        assertEquals("com.example.game", activityManager.getBackgroundPackage());
        Intent result = shadowOf(boost).getNextStartedActivity();
        assertEquals(BoostResultAdActivity.class.getName(), result.getComponent().getClassName());
        // Freed memory is 1536 − 1024 = 512 MB, passed in KB: 512 × 1024 = 524288.
        assertEquals(512 * 1024, result.getLongExtra("value", -1));

        BoostResultAdActivity page = Robolectric.buildActivity(BoostResultAdActivity.class, result).setup().get();
        waitFor(() -> page.mAnimText.getText().toString().equals("524288 KB"));
        assertEquals("524288 KB", page.mAnimText.getText().toString());
        assertEquals(app.getString(R.string.safe_state_phone_booster1), page.mHeadText.getText().toString());
    }

    @Test
    public void colourFollowsUsedMemoryAgainstThreshold() {
        // 1024 of 4096 MB used is 25%, under the threshold.
        setMemory(4096 * MB, 3072 * MB);
        ActivityController<BoostActivity> low = Robolectric.buildActivity(BoostActivity.class).setup();
        // 3584 of 4096 MB used is 87.5%, shown as 87.
        setMemory(4096 * MB, 512 * MB);
        ActivityController<BoostActivity> high = Robolectric.buildActivity(BoostActivity.class).setup();
        // Moves the main looper clock 4 s ahead so delayed work on both screens runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(25, low.get().mPercent);
        assertEquals(app.getColor(R.color.main_safe_base_bg), ((ColorDrawable) low.get().mTopLayout.getBackground()).getColor());
        assertEquals(87, high.get().mPercent);
        assertEquals(app.getColor(R.color.main_danger_base_bg), ((ColorDrawable) high.get().mTopLayout.getBackground()).getColor());
        // Both screens are taken through destroy so neither is left running after the test.
        low.pause().stop().destroy();
        high.pause().stop().destroy();
    }

    @Test
    public void backLeavesWithTheWorkerStoppedBeforeItStopsApps() throws Exception {
        setMemory(4096 * MB, 1024 * MB);
        BoostActivity boost;
        // The worker waits on the manager until the screen is left.
        synchronized (BoostManager.getInstance(app)) {
            ActivityController<BoostActivity> controller = Robolectric.buildActivity(BoostActivity.class).create().start().resume();
            boost = controller.get();
            boost.onBackPressed();
            controller.pause().stop().destroy();
        }
        // Gives the worker up to 2 s to end once the lock is released. isAlive below fails if it
        // did not.
        boost.mWorkerThread.join(2000);

        assertFalse(boost.mWorkerThread.isAlive());
        // No background package means the worker ended without stopping any app.
        assertNull(activityManager.getBackgroundPackage());
        shadowOf(Looper.getMainLooper()).idle();
        // Opened on its own, the screen hands on to the home screen, and to no result page.
        assertEquals(MainActivity.class.getName(), shadowOf(boost).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(boost).getNextStartedActivity());
    }
}
