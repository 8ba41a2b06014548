package unnamed;

import android.app.Activity;

import com.ant.security.cleaner.junk.R;

/**
 * The virus-scan result page's ad: shown in its ad area (varus_result_ad_view), hidden when no ad came.
 */
public class AdLoadCallback extends ResultAdListener {
    public AdLoadCallback(Activity activity) {
        // The result page's ad area is passed on as the container id.
        super(activity, R.id.varus_result_ad_view);
    }
}
