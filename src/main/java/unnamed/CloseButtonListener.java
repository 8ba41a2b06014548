/*
 * Click listener that passes the k instance it holds to the static w method and ignores the
 * clicked View.
 */
package unnamed;

import android.view.View;

public class CloseButtonListener implements View.OnClickListener {
    public final com.applovin.impl.adview.k adView;

    public CloseButtonListener(com.applovin.impl.adview.k adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        com.applovin.impl.adview.k.w(this.adView);
    }
}
