package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.ads.core.library.internal.ad.bean.AdNode;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Fetches the ad config (JSON: reload_interval, config_url, slots) from its URL on a worker thread,
 * keeps the last good one and answers the listener on the main thread.
 */
public final class ConfigLoader {
    public static final String KEY_CONFIG = "ad_config_json";

    /** The config as the server sends it. */
    public static class AdConfigData {
        public long reload_interval;
        public String config_url;
        public List<AdNode> slots;
    }

    private ConfigLoader() {
    }

    public static void load(final Context context, final String url, final ConfigLoadListener listener) {
        // The answer is posted to the main looper, so the listener always runs on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdConfigData data = null;
                Exception error = null;
                try {
                    String json = fetch(url);
                    data = parse(json);
                    // Stored only after parse has passed, so loadStored only finds JSON that
                    // parsed with slots.
                    AdStatusStore.putString(context, KEY_CONFIG, json);
                } catch (Exception e) {
                    // A fetch or parse error leaves data null, and the listener gets onFailed.
                    error = e;
                }
                final AdConfigData result = data;
                final Exception failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.onLoaded(result);
                        } else {
                            listener.onFailed(failure);
                        }
                    }
                });
            }
        }, "ad-config").start();
    }

    /** The config kept from the last good load, or null. */
    public static AdConfigData loadStored(Context context) {
        String json = AdStatusStore.getString(context, KEY_CONFIG, null);
        try {
            // Any parse problem, including a stored config without slots, gives null instead of
            // throwing.
            return json != null ? parse(json) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static AdConfigData parse(String json) {
        // Gson gives null for an empty body. That case and a missing slots list are both rejected.
        AdConfigData data = new Gson().fromJson(json, AdConfigData.class);
        if (data == null || data.slots == null) {
            throw new IllegalArgumentException("ad config without slots");
        }
        return data;
    }

    public static String fetch(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Connect and read each give up after 10 seconds.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            // Any status but 200 fails, and the body is not read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("ad config " + url + ": HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until end of stream, when read returns -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            // Runs on every path, including errors.
            conn.disconnect();
        }
    }
}
