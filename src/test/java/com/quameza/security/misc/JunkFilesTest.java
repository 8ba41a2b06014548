package com.quameza.security.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.view.JunkFilesActivity;
import com.quameza.security.manager.junk.type.BaseJunkInfo;
import com.quameza.security.manager.junk.type.SystemCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JunkFilesTest {

    /**
     * A zero-filled file of exactly the given size, with parent dirs created as needed.
     */
    static File write(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    /**
     * Advances the main looper 50 ms per turn for up to 10 s, so posted steps and animations
     * progress. The final assert prints the text actually shown.
     */
    static void waitFor(JunkFilesActivity a, String text) throws Exception {
        TextView total = a.findViewById(R.id.junk_total_text);
        long end = System.currentTimeMillis() + 10000;
        while (!total.getText().toString().equals(text) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(text, total.getText().toString());
    }

    @Test
    public void scansListsCleansCheckedAndRescanFindsNothing() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File storage = Environment.getExternalStorageDirectory();
        File cache = write(ctx.getCacheDir(), "img.bin", 1000);
        File extCache = write(new File(storage, "Android/data/" + ctx.getPackageName() + "/cache"), "c.bin", 400);
        File tmp = write(new File(storage, "Download"), "x.tmp", 200);
        File log = write(new File(storage, "logs/app"), "y.log", 300);
        File keep = write(new File(storage, "Download"), "photo.jpg", 50);

        JunkFilesActivity a = Robolectric.buildActivity(JunkFilesActivity.class).setup().get();
        // 1000 + 400 + 200 + 300 = 1900 bytes. photo.jpg, 50 bytes, is not junk.
        waitFor(a, a.getString(R.string.junk_found, Formatter.formatFileSize(a, 1900)));
        assertEquals(3, a.items.size());
        BaseJunkInfo caches = a.items.get(0);
        assertEquals(a.getString(R.string.system_cache), caches.getName());
        // Internal and external app caches merge into one entry: 1000 + 400 = 1400.
        assertEquals(1400, caches.getSize());
        // Caches start unchecked, while the temp and log entries start checked. That is why one
        // click flips each below.
        assertFalse(caches.isChecked());
        assertEquals(a.getString(R.string.junk_temp_files), a.items.get(1).getName());
        assertEquals(200, a.items.get(1).getSize());
        assertEquals(300, a.items.get(2).getSize());

        // The log entry is unchecked by the user and stays; the caches are checked.
        a.adapter.getView(2, null, a.listView).findViewById(R.id.junk_item_check).performClick();
        a.adapter.getView(0, null, a.listView).findViewById(R.id.junk_item_check).performClick();
        a.findViewById(R.id.junk_clean_button).performClick();
        // 1400 of caches + 200 of temp = 1600 freed. The 300-byte log stays.
        waitFor(a, a.getString(R.string.junk_freed, Formatter.formatFileSize(a, 1600)));
        assertFalse(cache.exists() || extCache.exists() || tmp.exists());
        assertTrue(log.exists() && keep.exists());
        assertEquals(1, a.items.size());

        // Removed by hand so the rescan finds no junk. Zero found must disable the clean button.
        log.delete();
        JunkFilesActivity again = Robolectric.buildActivity(JunkFilesActivity.class).setup().get();
        waitFor(again, again.getString(R.string.junk_found, Formatter.formatFileSize(again, 0)));
        assertTrue(again.items.isEmpty());
        assertFalse(again.findViewById(R.id.junk_clean_button).isEnabled());
    }

    @Test
    public void appCacheShowsItsOwnNameAndPackage() {
        Context ctx = RuntimeEnvironment.getApplication();
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = "com.example.game";
        SystemCache cache = new SystemCache(ctx, "com.example.game", "Game", 500, null, info);
        assertEquals("Game", cache.getName());
        assertEquals("com.example.game", cache.getDetail());
        assertEquals(500, cache.getSize());
    }
}
