package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.ant.security.cleaner.junk.R;

/**
 * The Tools tab's ad: shown in its ad card (tool_item_ad_view), which is hidden when no ad came.
 */
public class ToolAdLoadListener implements AdRequestListener {
    public final Fragment fragment;

    public ToolAdLoadListener(Fragment fragment) {
        this.fragment = fragment;
    }

    public final ViewGroup getContainer() {
        return fragment.getView() != null ? (ViewGroup) fragment.getView().findViewById(R.id.tool_item_ad_view) : null;
    }

    @Override
    public void onAdLoaded(AdListener ad) {
        ViewGroup container = getContainer();
        if (container == null) {
            return;
        }
        if (ad.adView != null && ad.adView.getParent() != container) {
            ad.show(container);
        }
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed(AdErrorInfo error) {
        AdLog.d(AdLog.TAG, "ToolAdLoadListener: " + error);
        ViewGroup container = getContainer();
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
