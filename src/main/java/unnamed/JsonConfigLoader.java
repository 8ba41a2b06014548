package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a JSON config from the module's config server off the main thread and hands it to the
 * main thread (null when it could not be had).
 */
public final class JsonConfigLoader {

    public interface Callback {
        void onLoaded(JSONObject json);
    }

    private JsonConfigLoader() {
    }

    public static void load(final String url, final Callback callback) {
        // The handler is bound to the main looper whatever thread calls load, so the callback
        // always runs on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                // Any failure (network, timeout, empty or non-JSON body) is only logged; the
                // callback still runs once, with null.
                try {
                    json = new JSONObject(fetch(url));
                } catch (Exception e) {
                    AdLog.log(AdLog.TAG, "load config " + url + " " + e);
                }
                // Copied into a final local so the posted Runnable can capture it.
                final JSONObject result = json;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(result);
                    }
                });
            }
        }, "config-loader").start();
    }

    static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Ten seconds to connect and ten for each wait on data; a timeout throws, which load turns
        // into a null result.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response names.
            return out.toString("UTF-8");
        } finally {
            // Runs even when reading throws.
            connection.disconnect();
        }
    }
}
