package unnamed;

import android.content.Context;

import com.ant.security.cleaner.junk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the promoted apps at start and keeps the answer as the cached copy that the Tools tab
 * shows first (same key: the list's URL).
 */
public class PromotionManager {
    public static PromotionManager instance;

    /**
     * synchronized so that two callers starting at once share one instance.
     */
    public static synchronized PromotionManager getInstance() {
        if (instance == null) {
            instance = new PromotionManager();
        }
        return instance;
    }

    public void init(final Context context) {
        // This URL is also the preference key the Tools tab reads the cached list under; changing
        // either string moves the key.
        final String url = context.getString(R.string.api_url) + context.getString(R.string.ep_ad_app_list);
        Map<String, Object> params = new HashMap<>();
        params.put("package", context.getPackageName());
        params.put("version_code", MemoryUtils.getVersionCode(context));
        params.put("type", 0);
        HttpManager.getInstance().request(url, params, new HttpManager.Callback() {
            @Override
            public void onSuccess(String body) {
                // The raw body is stored unparsed; each success overwrites the copy before.
                PrefUtils.putString(context, url, body);
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the older cached copy stays in place.
                Logger.error("PromotionManager", "promotion list: " + e);
            }
        });
    }
}
