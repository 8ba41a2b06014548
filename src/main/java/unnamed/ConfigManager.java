package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;

/**
 * The push config: kept as the "push" part of the config server's answer (stored under
 * "config_push"), with the daily caps AlarmService reads stored under their own keys.
 */
public class ConfigManager {
    public static ConfigManager instance;
    public final Context context;

    public ConfigManager(Context context) {
        // Uses the application context when there is one, so the singleton does not hold an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first caller's context is used. Later contexts are ignored.
     */
    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }
        return instance;
    }

    /** The stored config; an empty one (nothing pushes) before the first answer. */
    public PushConfig getConfig() {
        String content = PrefUtils.getString(context, "config_push");
        // An empty string, or content Gson reads as null, gives the empty config.
        PushConfig config = TextUtils.isEmpty(content) ? null
                : new GsonProvider().getGson().fromJson(content, PushConfig.class);
        return config != null ? config : new PushConfig();
    }

    /**
     * Keeps a new push config. The daily cap starts at the new-user cap; AlarmService moves it to
     * the old-user cap once the new-user days are over.
     */
    public void update(JsonObject push) {
        PushConfig config = new GsonProvider().getGson().fromJson(push, PushConfig.class);
        // The raw JSON is stored, not the parsed object, so getConfig parses it again each time.
        PrefUtils.putString(context, "config_push", push.toString());
        PrefUtils.putInt(context, "config_push_new_user_day", config.push_new_user_day);
        PrefUtils.putInt(context, "config_push_old_user_day_max_times", config.push_old_user_day_max_times);
        // Written only while the stored cap reads 0, so a later update does not undo the cap
        // AlarmService has moved.
        if (PrefUtils.getInt(context, "config_push_current_max_day_times") == 0) {
            PrefUtils.putInt(context, "config_push_current_max_day_times", config.push_new_user_day_max_times);
        }
    }
}
