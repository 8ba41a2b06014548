package com.cyroza.engine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.cyroza.engine.scan.core.ScanHandlerCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Starts the engine as MyApplication does and records a scan's main-thread messages. */
final class EngineTestSupport implements ScanHandlerCallback {
    /**
     * The standard EICAR test string.
     */
    static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";
    static final String FAKE_APK = "AVL local test sample: fake installer APK\n";
    static final String CLEAN = "AVL local test sample: harmless file\n";

    final List<Integer> what = new ArrayList<>();
    final List<Object> objs = new ArrayList<>();
    Runnable onFile;

    static void startEngine(Context ctx, boolean network) throws Exception {
        AVLEngine.setNetworkEnabled(network);
        AVLDebug.setLogEnable(true);
        AVLEngine.init(ctx);
        // viruses.db is copied from assets after init, overwriting any copy an earlier test left.
        try (InputStream in = ctx.getAssets().open("viruses.db");
             OutputStream out = new FileOutputStream(new File(ctx.getFilesDir(), "viruses.db"))) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    static File write(File dir, String name, String text) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (OutputStream out = new FileOutputStream(f)) {
            // ISO-8859-1 writes one byte per character, so the file's bytes match the string
            // exactly.
            out.write(text.getBytes(StandardCharsets.ISO_8859_1));
        }
        return f;
    }

    @Override
    public boolean handleMessage(Message msg) {
        what.add(msg.what);
        // MSG_TOTAL carries its count in arg1, boxed so all() returns it like the other payloads.
        objs.add(msg.what == MSG_TOTAL ? (Object) msg.arg1 : msg.obj);
        if (msg.what == MSG_FILE && onFile != null) {
            onFile.run();
            // onFile fires only once, on the first MSG_FILE.
            onFile = null;
        }
        return true;
    }

    /** Runs the main looper until the scan ends (message 5 or 6). */
    void awaitEnd() throws InterruptedException {
        // Gives up after 20 s. The caller's own asserts then fail.
        long until = System.currentTimeMillis() + 20000;
        while (!what.contains(MSG_FINISHED) && !what.contains(MSG_STOPPED) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // After the end message, 100 ms more and one idle let late messages in.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T> List<T> all(int kind) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < what.size(); i++) {
            if (what.get(i) == kind) {
                list.add((T) objs.get(i));
            }
        }
        return list;
    }
}
