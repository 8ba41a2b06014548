package unnamed;

import android.view.View;

import com.quameza.security.components.view.VarusItemActivity;

/**
 * The app detail screen's toolbar back arrow: leaves as the back key does.
 */
public class VarusItemBackListener implements View.OnClickListener {
    public final VarusItemActivity activity;

    public VarusItemBackListener(VarusItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This goes through onBackPressed so the arrow and the back key leave the screen the same
        // way.
        activity.onBackPressed();
    }
}
