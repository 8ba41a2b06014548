package com.quameza.security.components.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.Logger;

/**
 * Downloads the upgrade APK named by extra "url" on a worker thread, then opens it in the app's
 * APK check screen, which installs it.
 */
public class DownloadApkService extends Service implements Runnable {
    public String url;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service. Without a url the service
        // stops at once.
        url = intent != null ? intent.getStringExtra("url") : null;
        if (url == null) {
            stopSelf();
        } else {
            new Thread(this).start();
        }
        // A download that gets killed is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public void run() {
        // Uses the internal cache when external storage is unavailable. Every download overwrites
        // the same file name.
        File apk = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "upgrade.apk");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                // Stops when read returns -1 at end of stream, or 0.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            // setPackage limits the view intent to this app's own screens. NEW_TASK is needed to
            // start an activity from a service.
            Intent view = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                    .setPackage(getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(view);
        } catch (Exception e) {
            Logger.error("DownloadApkService", "download failed: " + e);
        } finally {
            // Runs on success and on failure alike. stopSelf() without an id stops even if a newer
            // start is pending.
            stopSelf();
        }
    }
}
