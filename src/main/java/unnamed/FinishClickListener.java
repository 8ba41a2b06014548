/*
 * Click listener that closes the given interstitial activity by calling finish on it, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.hillsmobi.interstitial.InterstitialAdActivity;

/**
 * 点击结束当前视图
 */
public class FinishClickListener implements View.OnClickListener {
    public final InterstitialAdActivity activity;

    public FinishClickListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
