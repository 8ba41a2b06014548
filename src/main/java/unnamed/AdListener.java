package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A loaded ad of one slot with the listeners a screen sets on it (minimal shape; the ad layer's own
 * version replaces it).
 */
public class AdListener {
    public final String slotId;
    public final View adView;

    public AdListener(String slotId, View adView) {
        this.slotId = slotId;
        this.adView = adView;
    }

    public void setOnAdClickListener(View.OnClickListener listener) {
        adView.setOnClickListener(listener);
    }

    public void setOnAdTouchListener(View.OnTouchListener listener) {
        adView.setOnTouchListener(listener);
    }

    public void setOnCancelAdListener(View.OnClickListener listener) {
    }

    public void setOnPrivacyIconClickListener(View.OnClickListener listener) {
    }

    public void show(ViewGroup container) {
        container.addView(adView);
    }

    public void release() {
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
