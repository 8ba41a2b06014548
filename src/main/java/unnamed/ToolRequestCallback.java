package unnamed;

import android.text.TextUtils;

import com.quameza.security.bean.ToolsItemInfo;
import com.quameza.security.components.fragment.ToolFragment;

import java.util.List;

/**
 * Answer of the Tools tab's app-list request: keeps the body as the cached copy (keyed by the
 * request URL) and shows the list while the tab's view lives.
 */
public class ToolRequestCallback implements HttpManager.Callback {
    public final ToolFragment fragment;

    public ToolRequestCallback(ToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String body) {
        // Either there is nothing to parse, or the fragment has left its activity and getString
        // would fail.
        if (TextUtils.isEmpty(body) || fragment.getActivity() == null) {
            return;
        }
        List<ToolsItemInfo> list = new GsonProvider().getGson().fromJson(body, new ToolListTypeToken(fragment).getType());
        // Gson gives null for a body of just "null"; such a body is neither cached nor shown.
        if (list == null) {
            return;
        }
        String toolApi = fragment.getString(com.ant.security.cleaner.junk.R.string.api_url)
                + fragment.getString(com.ant.security.cleaner.junk.R.string.ep_ad_app_list);
        // Cached only after a parse succeeds, keyed by the full request URL.
        PrefUtils.putString(AppContext.get(), toolApi, body);
        // The tab's view may be gone while the activity lives on; the cached copy is kept either
        // way.
        if (fragment.mRvTools != null) {
            ToolFragment.deliverTools(fragment, list);
        }
    }

    @Override
    public void onFailure(Exception e) {
        Logger.error("ToolFragment", "tool list request failed: " + e);
    }
}
