package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The charging screen's pages: [blank, charger, blank].
 */
public class ChargerPagerAdapter extends FragmentPagerAdapter {
    public final Activity activity;
    public final List<Fragment> fragments;

    /**
     * The list is kept as given, not copied, and its order is the page order.
     */
    public ChargerPagerAdapter(Activity activity, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.activity = activity;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
