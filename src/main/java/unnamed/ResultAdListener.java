package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ant.security.cleaner.junk.R;

/**
 * The boost result page's ad: shown in its ad area (result_ad_view), hidden when no ad came.
 */
public class ResultAdListener implements AdRequestListener {
    public final Activity activity;

    public ResultAdListener(Activity activity) {
        this.activity = activity;
    }

    public final ViewGroup getContainer() {
        return (ViewGroup) activity.findViewById(R.id.result_ad_view);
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
        AdLog.d(AdLog.TAG, "ResultAdListener: " + error);
        ViewGroup container = getContainer();
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
