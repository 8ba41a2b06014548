package unnamed;

import android.support.design.widget.TabLayout;

import com.quameza.security.components.view.MainActivity;

/**
 * Restyles the home screen's bottom tabs: the selected tab checked, the one left unchecked.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position tells the activity which tab to restyle; true marks the tab selected.
        activity.updateTabStyle(tab, tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, tab.getPosition(), false);
    }

    /**
     * Reselecting keeps the current style, so nothing changes.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
