package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A stored list of flagged apps (package name to virus text) kept as one JSON string in the app's
 * preferences file; the scan writes it, the flagged-apps screen reads it and drops what it handles.
 */
public final class PrefStore {
    private PrefStore() {
    }

    public static Map<String, String> read(String key) {
        Map<String, String> apps = new LinkedHashMap<>();
        // No stored list reads as an empty map.
        String json = SpUtils.prefs(null).getString(key, null);
        if (json == null) {
            return apps;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> names = object.keys();
            while (names.hasNext()) {
                String name = names.next();
                // The LinkedHashMap keeps the JSON key order; a value that isn't a string comes
                // back in its string form.
                apps.put(name, object.optString(name));
            }
        } catch (JSONException e) {
            // A stored list that doesn't parse reads as empty.
            Logger.error("PrefStore", "bad list " + key + ": " + e.getMessage());
        }
        return apps;
    }

    public static void write(String key, Map<String, String> apps) {
        // Replaces the whole stored list in one value.
        SpUtils.prefs(null).edit().putString(key, new JSONObject(apps).toString()).apply();
    }

    /**
     * Drops packageName from the stored list.
     */
    public static void update(String key, String packageName) {
        Map<String, String> apps = read(key);
        // Nothing removed, nothing written.
        if (apps.remove(packageName) != null) {
            write(key, apps);
        }
    }
}
