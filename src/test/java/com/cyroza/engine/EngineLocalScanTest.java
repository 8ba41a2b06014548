package com.cyroza.engine;

import static com.cyroza.engine.EngineTestSupport.CLEAN;
import static com.cyroza.engine.EngineTestSupport.EICAR;
import static com.cyroza.engine.EngineTestSupport.FAKE_APK;
import static com.cyroza.engine.EngineTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;

import com.cyroza.engine.scan.core.ScanHandlerCallback;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EngineLocalScanTest {
    private Context ctx;
    private File dir;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        // Network is off, so only local signatures and package rules decide.
        EngineTestSupport.startEngine(ctx, false);
        dir = new File(ctx.getCacheDir(), "samples");
    }

    private void install(String pkg, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        // Registers the package with the shadow package manager so the installed-apps scan lists
        // it, with its APK at apk.
        shadowOf(ctx.getPackageManager()).installPackage(info);
    }

    @Test
    public void installedAppsScanReportsEachAppOnMainThread() throws Exception {
        install("com.avl.sample.fakeinst", write(dir, "fake.apk", FAKE_APK));
        install("com.avl.sample.clean", write(dir, "clean.apk", "an ordinary app\n"));
        install("com.avl.sample.smsfraud", write(dir, "sms.apk", "unknown content\n"));
        EngineTestSupport cb = new EngineTestSupport();
        assertTrue(AVLEngine.scanInstalledApps(cb));
        cb.awaitEnd();
        assertEquals(ScanHandlerCallback.MSG_START, (int) cb.what.get(0));
        assertEquals(ScanHandlerCallback.MSG_FINISHED, (int) cb.what.get(cb.what.size() - 1));
        List<ScanRecord> results = cb.all(ScanHandlerCallback.MSG_RESULT);
        // There must be one MSG_RESULT for each app counted by MSG_TOTAL.
        assertEquals(cb.all(ScanHandlerCallback.MSG_TOTAL).get(0), results.size());
        int samples = 0;
        for (ScanRecord r : results) {
            // Apps that the test environment installs on its own are skipped. Only the three
            // samples are checked.
            if (!r.getPackageName().startsWith("com.avl.sample.")) {
                continue;
            }
            samples++;
            if (r.getPackageName().equals("com.avl.sample.fakeinst")) {
                assertEquals(ScanState.BLACK, r.getState());
                assertEquals("Trojan/Android.Fakeinst.a", r.getVirusName());
            } else if (r.getPackageName().equals("com.avl.sample.smsfraud")) {
                // known bad package name, content unknown
                assertEquals("Payware/Android.Smspay.a", r.getVirusName());
            } else {
                assertEquals(ScanState.GREY, r.getState());
            }
        }
        assertEquals(3, samples);
    }

    @Test
    public void singleFileVerdictsAndResultCache() throws Exception {
        File eicar = write(dir, "eicar.com", EICAR);
        ScanRecord first = AVLEngine.scanFile(eicar.getPath());
        assertEquals(ScanState.BLACK, first.getState());
        assertEquals("Virus/Test.Eicar.a", first.getVirusName());
        assertEquals(ScanState.WHITE, AVLEngine.scanFile(write(dir, "clean.txt", CLEAN).getPath()).getState());
        // A file that does not exist gives HASH_EXCEPTION.
        assertEquals(ScanState.HASH_EXCEPTION, AVLEngine.scanFile(new File(dir, "missing").getPath()).getState());

        // Drop the signature (same database version): the unchanged file is served from the cache.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(ctx.getFilesDir(), "viruses.db").getPath(), null, 0);
        db.delete("viruses", "name=?", new String[]{"Virus/Test.Eicar.a"});
        db.close();
        // Still BLACK although the signature is gone, because the file itself is unchanged.
        assertEquals(ScanState.BLACK, AVLEngine.scanFile(eicar.getPath()).getState());
        // A changed file misses the cache and meets the engine again.
        assertTrue(eicar.setLastModified(eicar.lastModified() - 5000));
        assertEquals(ScanState.GREY, AVLEngine.scanFile(eicar.getPath()).getState());
    }

    @Test
    public void cancelStopsRunningScan() throws Exception {
        // 400 files leave room to cancel before the scan would finish on its own.
        for (int i = 0; i < 400; i++) {
            write(dir, "f" + i, "file " + i);
        }
        EngineTestSupport cb = new EngineTestSupport();
        // Cancels once, on the first MSG_FILE, from the main looper.
        cb.onFile = AVLEngine::cancelScan;
        assertTrue(AVLEngine.scanPath(dir.getPath(), cb));
        cb.awaitEnd();
        assertTrue(cb.what.contains(ScanHandlerCallback.MSG_STOPPED));
        assertFalse(cb.what.contains(ScanHandlerCallback.MSG_FINISHED));
        assertTrue(cb.all(ScanHandlerCallback.MSG_RESULT).size() < 400);
    }
}
