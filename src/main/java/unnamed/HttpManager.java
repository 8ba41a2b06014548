package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends GET requests off the main thread (the parameters as query) and answers the callback on the
 * main thread with the body, or with the error.
 */
public class HttpManager {
    public static final int TIMEOUT_MILLIS = 15000;
    public static HttpManager instance;

    /**
     * One thread, so requests run one at a time in the order made.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * synchronized so concurrent first calls make a single manager.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /** The callback of one request; both methods run on the main thread. */
    public interface Callback {
        void onSuccess(String body);

        void onFailure(Exception e);
    }

    public void request(final String url, final Map<String, Object> params, final Callback callback) {
        executor.execute(() -> {
            try {
                final String body = get(buildUrl(url, params));
                mainHandler.post(() -> callback.onSuccess(body));
            } catch (final IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }
        });
    }

    public static String buildUrl(String url, Map<String, Object> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Values pass through String.valueOf, so a null value is sent as the text "null".
                builder.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return builder.build().toString();
    }

    public static String get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MILLIS);
        conn.setReadTimeout(TIMEOUT_MILLIS);
        try {
            int code = conn.getResponseCode();
            // Any status but 200 fails the request, other 2xx codes included.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // read returns -1 at the end of the body.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // The body is decoded as UTF-8, whatever charset the response declares.
                return out.toString("UTF-8");
            }
        } finally {
            // Disconnects on every path, errors included.
            conn.disconnect();
        }
    }
}
