package unnamed;

import android.support.v4.app.Fragment;

import com.ant.security.cleaner.junk.R;

/**
 * The Tools tab's ad: shown in its ad card (tool_item_ad_view), which is hidden when no ad came.
 */
public class ToolAdLoadListener extends AdLoadListener {
    public ToolAdLoadListener(Fragment fragment) {
        // The id of the ad card's view in the fragment.
        super(fragment, R.id.tool_item_ad_view);
    }
}
