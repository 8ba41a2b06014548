package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quameza.security.bean.ToolsItemInfo;
import com.quameza.security.components.fragment.ToolFragment;

import java.util.List;

/**
 * Gson type of the Tools tab's app list (a JSON array of ToolsItemInfo).
 */
public class ToolListTypeToken extends TypeToken<List<ToolsItemInfo>> {
    public final ToolFragment fragment;

    /**
     * Made as a subclass so that getType() keeps the full List<ToolsItemInfo> type for Gson.
     */
    public ToolListTypeToken(ToolFragment fragment) {
        this.fragment = fragment;
    }
}
