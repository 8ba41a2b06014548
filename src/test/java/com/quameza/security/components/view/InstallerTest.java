package com.quameza.security.components.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.ant.security.cleaner.junk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InstallerTest {
    static final String FLAGGED = VirusScreensTest.FLAGGED;
    static final String CLEAN = VirusScreensTest.CLEAN;
    Application app;

    @Before
    public void setUp() throws Exception {
        app = VirusScreensTest.startEngine();
    }

    /**
     * Opens the installer the way a file manager would, with an APK view intent. It waits until
     * the scan finishes, then lets the result show.
     */
    InstallerActivity open(Uri uri) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive");
        InstallerActivity installer = Robolectric.buildActivity(InstallerActivity.class, intent).setup().get();
        String scanTitle = app.getString(R.string.install_title);
        // Polls at most 400 × 50 ms, about 20 s, while the title still reads as scanning. If the
        // scan hangs, this returns anyway and the assertions report it.
        for (int i = 0; i < 400 && scanTitle.equals(installer.titleView.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The scan animation, then the result's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return installer;
    }

    @Test
    public void flaggedApkFileShowsDangerWithoutInstall() throws Exception {
        File apk = new File(app.getExternalFilesDir(null), "bad.apk");
        try (OutputStream out = new FileOutputStream(apk)) {
            // ISO-8859-1 writes one byte per char, so the file is exactly FLAGGED.length() bytes
            // long.
            out.write(FLAGGED.getBytes(StandardCharsets.ISO_8859_1));
        }
        InstallerActivity installer = open(Uri.fromFile(apk));

        assertTrue(installer.titleView.getText().toString().startsWith("Danger: "));
        assertEquals(View.VISIBLE, installer.adPage.getVisibility());
        assertEquals(View.GONE, installer.adInstallText.getVisibility());
        // The verdict stays readable: the toolbar turns red under the white title.
        assertEquals(app.getColor(R.color.main_danger_base_bg), ((ColorDrawable) ((View) installer.titleView.getParent()).getBackground()).getColor());
        assertEquals(app.getColor(R.color.result_text_white), installer.titleView.getCurrentTextColor());
    }

    @Test
    public void missingFileOrNoDataIsNotCalledSafe() throws Exception {
        // A path that does not exist, then an intent with no data at all. Neither may be reported
        // as safe or offered for install.
        for (Uri uri : new Uri[]{Uri.fromFile(new File(app.getCacheDir(), "gone.apk")), null}) {
            InstallerActivity installer = open(uri);
            assertEquals(app.getString(R.string.install_scan_unchecked), installer.titleView.getText().toString());
            assertEquals(View.GONE, installer.adInstallText.getVisibility());
        }
    }

    @Test
    public void cleanApkFromContentUriShowsSafeAndInstalls() throws Exception {
        Uri uri = Uri.parse("content://downloads/public/good.apk");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(CLEAN.getBytes(StandardCharsets.ISO_8859_1)));
        InstallerActivity installer = open(uri);

        assertEquals(app.getString(R.string.install_scan_safe), installer.titleView.getText().toString());
        assertEquals(View.VISIBLE, installer.adInstallText.getVisibility());
        // The size is the byte count with two decimals. A 37-byte content would read "37.00B".
        assertEquals(String.valueOf(CLEAN.length()) + ".00B", installer.sizeText);

        installer.packageName = "com.example.good";
        installer.adInstallText.performClick();
        Intent install = shadowOf(installer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.ant.security.cleaner.junk.fileprovider", install.getData().getAuthority());
        assertTrue(installer.isFinishing());
    }
}
