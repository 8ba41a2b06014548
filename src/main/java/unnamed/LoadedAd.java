package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ant.security.cleaner.junk.R;

/**
 * A loaded ad of one slot, as the screens get it: its view, shown in a container, with the click,
 * touch, close and privacy-icon listeners the screen sets on it.
 */
public class LoadedAd {
    public final String slotId;
    /** Index of the slot's source that filled it; 0 is the best. */
    public final int level;
    public final View adView;
    /** Network ad object behind the view, if it has one to show or release. */
    public final AdSlot slot;

    public LoadedAd(String slotId, int level, View adView, AdSlot slot) {
        this.slotId = slotId;
        this.level = level;
        this.adView = adView;
        this.slot = slot;
    }

    public void setOnAdClickListener(View.OnClickListener listener) {
        // Each setter does nothing when the ad has no view, as with a full-screen ad.
        if (adView != null) adView.setOnClickListener(listener);
    }

    public void setOnAdTouchListener(View.OnTouchListener listener) {
        if (adView != null) adView.setOnTouchListener(listener);
    }

    public void setOnCancelAdListener(View.OnClickListener listener) {
        // Skipped silently when the ad's layout has no close button.
        View close = adView != null ? adView.findViewById(R.id.ad_close) : null;
        if (close != null) close.setOnClickListener(listener);
    }

    public void setOnPrivacyIconClickListener(View.OnClickListener listener) {
        View icon = adView != null ? adView.findViewById(R.id.ad_choices) : null;
        if (icon != null) icon.setOnClickListener(listener);
    }

    /** Moves the ad's view into the container, or shows the full-screen ad when it has no view. */
    public void show(ViewGroup container) {
        if (adView == null) {
            // A full-screen ad shows through its slot; the container is left untouched.
            if (slot != null) slot.show();
            return;
        }
        // A view may have only one parent; addView throws IllegalStateException for a view still
        // attached elsewhere.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
        // The container is made visible only once the view is in it.
        container.setVisibility(View.VISIBLE);
    }

    public void release() {
        // The view is detached before the slot is released; either may be absent.
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        if (slot != null) slot.release();
    }
}
