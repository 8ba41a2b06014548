package unnamed;

import android.content.Context;

import com.ant.security.cleaner.junk.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the config server (string config_push_url) on a worker thread; keeps its "upgrade" part
 * under "config_upgrade" (read by AlarmService as UpgradeDTO) and hands its "push" part to
 * ConfigManager. A failed request keeps what was stored.
 */
public class UpgradeChecker implements Runnable {
    public static UpgradeChecker instance;
    public final Context context;

    public UpgradeChecker(Context context) {
        // The application context is kept when there is one, so the process-wide instance does not
        // hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UpgradeChecker getInstance(Context context) {
        if (instance == null) {
            instance = new UpgradeChecker(context);
        }
        return instance;
    }

    /**
     * Each call starts a new thread, and the threads are not joined. If two runs overlap, the one
     * that finishes last writes last.
     */
    public void check() {
        new Thread(this).start();
    }

    @Override
    public void run() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(context.getString(R.string.config_push_url)).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Any status other than 200 ends the run, and the stored push config and
            // config_upgrade stay as they were.
            if (conn.getResponseCode() != 200) {
                Logger.error("UpgradeChecker", "config answer " + conn.getResponseCode());
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            // A body that is not a JSON object throws here and is only logged, so nothing is
            // stored.
            JsonObject answer = JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
            if (answer.has("push")) {
                ConfigManager.getInstance(context).update(answer.getAsJsonObject("push"));
            }
            if (answer.has("upgrade")) {
                // Stored as the JSON text of the "upgrade" value, whatever type that value has.
                PrefUtils.putString(context, "config_upgrade", answer.get("upgrade").toString());
            }
        } catch (Exception e) {
            Logger.error("UpgradeChecker", "config request failed: " + e);
        }
    }
}
