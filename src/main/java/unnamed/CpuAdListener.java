package unnamed;

import android.app.Activity;

/**
 * The CPU cooler result page's ad: shown in its ad area (result_ad_view), hidden when no ad came.
 */
public class CpuAdListener extends ResultAdListener {
    /**
     * All behaviour comes from ResultAdListener.
     */
    public CpuAdListener(Activity activity) {
        super(activity);
    }
}
