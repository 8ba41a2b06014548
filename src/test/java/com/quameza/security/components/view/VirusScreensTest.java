package com.quameza.security.components.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.ant.security.cleaner.junk.R;
import com.cyroza.engine.AVLEngine;
import com.quameza.security.bean.DangerListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import unnamed.AppContext;
import unnamed.PrefStore;
import unnamed.SettingsPrefs;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class VirusScreensTest {
    /** Content of a test sample the signature database lists. */
    static final String FLAGGED = "AVL local test sample: fake installer APK\n";
    /**
     * A sample the signature database does not list, so a scan must pass it.
     */
    static final String CLEAN = "AVL local test sample: harmless file\n";
    Application app;

    @Before
    public void setUp() throws Exception {
        app = startEngine();
    }

    /** The app with its engine started over the shipped signature database. */
    static Application startEngine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        AVLEngine.init(app);
        try (InputStream in = app.getAssets().open("viruses.db");
             OutputStream out = new FileOutputStream(new File(app.getFilesDir(), "viruses.db"))) {
            in.transferTo(out);
        }
        return app;
    }

    /**
     * Creates missing parent dirs and writes the text one byte per char, so the file length equals
     * text.length().
     */
    static File write(File dir, String name, String text) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("ISO-8859-1"));
        }
        return file;
    }

    /**
     * Registers a package whose sourceDir points at a file holding apkText, so a scan of that
     * package reads this text as its APK.
     */
    PackageInfo install(String packageName, String apkText, String... permissions) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = write(new File(app.getCacheDir(), "apps"), packageName + ".apk", apkText).getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        return info;
    }

    /**
     * Polls at most 400 × 50 ms, about 20 s, idling the main looper each turn so posted UI updates
     * land. On timeout it returns silently, and the caller's assertions fail.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void scanListsFlaggedAppAndIgnoreKeepsItOutOfTheNextScan() throws Exception {
        install("com.example.bad", FLAGGED);
        install("com.example.good", CLEAN);
        // Turned off so the result list gains the offer to enable protection as a second row.
        SettingsPrefs.setProtectionOpen(app, false);
        VarusSaverResultActivity scan = Robolectric.buildActivity(VarusSaverResultActivity.class).setup().get();
        waitFor(() -> scan.resultPage.getVisibility() == View.VISIBLE);
        // The progress line names the app scanned last, flagged or clean: its label, else its package.
        String scanned = scan.progressText.getText().toString().replaceAll(".*: ", "");
        // The scanned name is passed as the message so a mismatch shows what was read. The app's
        // own label is allowed because the app under test is installed too.
        assertTrue(scanned, Arrays.asList("com.example.bad", "com.example.good", app.getString(R.string.app_name)).contains(scanned));

        DangerListItem row = scan.dangerList.get(0);
        assertEquals("com.example.bad", row.getSubTitle());
        assertFalse(row.getContent().isEmpty());
        // The flagged app and, with protection off, the offer to turn it on.
        assertEquals(2, scan.dangerList.size());
        assertEquals(Collections.singleton("com.example.bad"), PrefStore.read("SP_SCAN_DANGER_LIST").keySet());

        // Row 1 is the protection offer. Enabling protection removes that row, leaving only the
        // flagged app.
        scan.adapter.getView(1, null, scan.dangerListView).findViewById(R.id.danger_item_enable).performClick();
        assertTrue(SettingsPrefs.isProtectionOpen(app));
        assertEquals(1, scan.dangerList.size());

        // One row view serves both the uninstall and the ignore click. Uninstall only starts the
        // system delete screen, so the row is still there.
        View rowView = scan.adapter.getView(0, null, scan.dangerListView);
        rowView.findViewById(R.id.danger_item_uninstall).performClick();
        Intent delete = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.bad", delete.getDataString());

        // Ignoring adds the package to the ignore list, empties the stored danger list and moves
        // on to the result page.
        rowView.findViewById(R.id.danger_item_ignore).performClick();
        assertTrue(SpUtils.getStringSet(app, "SP_VIRUS_APP_IGNORE_LIST").contains("com.example.bad"));
        assertTrue(PrefStore.read("SP_SCAN_DANGER_LIST").isEmpty());
        assertEquals(VarusSaveAdActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());

        // With the only flagged app ignored, the next scan finds nothing. It goes straight to the
        // safe page and finishes itself.
        VarusSaverResultActivity again = Robolectric.buildActivity(VarusSaverResultActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(again);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent safe = shadow.getNextStartedActivity();
        assertEquals(VarusSaveAdActivity.class.getName(), safe.getComponent().getClassName());
        assertTrue(again.isFinishing());
        VarusSaveAdActivity page = Robolectric.buildActivity(VarusSaveAdActivity.class, safe).setup().get();
        waitFor(() -> page.mHeadRoot.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.varus_safe_content), page.mHeadText.getText().toString());
    }

    @Test
    public void flaggedAppsScreenAndDetailShowStoredListAndPermissions() throws Exception {
        install("com.example.bad", FLAGGED, "android.permission.CAMERA", "android.permission.READ_SMS");
        // The list screen reads this stored map, not a scan. The value is what the detail screen
        // shows as the app's description.
        PrefStore.write("SP_SCAN_DANGER_LIST", Collections.singletonMap("com.example.bad", "Trojan/Test: steals messages"));
        Intent open = new Intent(app, VirusItemResultActivity.class).putExtra("id", 2);
        VirusItemResultActivity list = Robolectric.buildActivity(VirusItemResultActivity.class, open).setup().get();
        assertEquals(1, list.listView.getAdapter().getCount());
        assertEquals(app.getString(R.string.result_perimission_num) + "(1)", list.toolbar.getTitle().toString());

        list.onItemClick(list.listView, null, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        VarusItemActivity item = Robolectric.buildActivity(VarusItemActivity.class, detail).setup().get();
        waitFor(() -> item.infoText.getText().length() > 0);
        assertEquals("Trojan/Test: steals messages", item.infoText.getText().toString());
        // One row per requested permission: CAMERA and READ_SMS.
        assertEquals(2, item.permissionListView.getAdapter().getCount());

        item.ignoreLayout.performClick();
        assertEquals(100, shadowOf(item).getResultCode());
        // Apps ignored from this detail screen go to SP_DANGER_APP_IGNORE_LIST, a different set
        // from the scan's SP_VIRUS_APP_IGNORE_LIST.
        assertTrue(SpUtils.getStringSet(app, "SP_DANGER_APP_IGNORE_LIST").contains("com.example.bad"));
    }
}
