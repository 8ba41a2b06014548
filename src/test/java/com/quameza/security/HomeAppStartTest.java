package com.quameza.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import unnamed.PrefUtils;
import unnamed.PrefsHelper;

/**
 * The application's start: the first start records the first-use time once, keeps the install's
 * attribution and copies viruses.db;
 * a second start keeps both; a newer app version copies the asset again over the old file; the Me
 * tab counts the protected days from the recorded time.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAppStartTest {

    /**
     * Reads the whole asset in 8 KB chunks. read returns -1 at the end, which the > 0 test also
     * stops on.
     */
    static byte[] asset(MyApplication app) throws Exception {
        try (InputStream in = app.getAssets().open("viruses.db")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void firstAndSecondStart() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Robolectric already ran the Application's onCreate, so the first start's values exist
        // before the test body.
        long first = PrefUtils.getLong(app, "FIRST_INTER_TIME");
        assertTrue(first > 0);
        File db = new File(app.getFilesDir(), "viruses.db");
        assertArrayEquals(asset(app), Files.readAllBytes(db.toPath()));
        assertEquals(1, PrefUtils.getInt(app, "init_version_code"));
        // The attribution answer is kept for the home screen's report.
        assertEquals("Organic", PrefsHelper.getString(app, "APPFSLYER_INSTALL_TYPE", null));
        assertEquals("organic", PrefsHelper.getString(app, "APPFSLYER_MEDIA_SOURCE", null));

        // Second start of the same version: the time stays, the copy is not redone.
        try (FileOutputStream out = new FileOutputStream(db)) {
            // A one-byte file shows whether a copy happened, since a copy would restore the
            // asset's full length.
            out.write(1);
        }
        app.onCreate();
        assertEquals(first, PrefUtils.getLong(app, "FIRST_INTER_TIME"));
        assertEquals(1, db.length());

        // A start after an upgrade (stored version older) replaces the old file.
        PrefUtils.putInt(app, "init_version_code", 0);
        // A stored version of 0 is older than the running 1, so this start copies the asset over
        // the one-byte file again.
        app.onCreate();
        assertArrayEquals(asset(app), Files.readAllBytes(db.toPath()));
    }

    @Test
    public void meTabCountsDaysFromFirstStart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // A day and a half ago. The title counts this as 2 days, so a started day counts as a
        // whole one.
        PrefUtils.putLong(app, "FIRST_INTER_TIME", System.currentTimeMillis() - 36 * 3600 * 1000L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.me_toolbar_content_view);
        assertEquals("Security Cleaner has protected your phone for 2 days", title.getText().toString());
    }
}
