package unnamed;

import android.support.v4.view.ViewPager;

import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.activity.ChargerActivity;

/**
 * Swiping the charging page away (onto a blank side page) dismisses the screen.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ChargerActivity activity;

    public PageChangeListener(ChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 is the charging page between two blank pages; landing on 0 or 2 means it was
        // swiped away.
        if (position != 1) {
            BaseActivity.dismiss(activity);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
