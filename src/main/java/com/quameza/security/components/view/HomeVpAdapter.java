/*
 * Serves the three pages of a ViewPager: home, tool and me. getItem creates each page fragment on
 * first request and keeps it in a field. Repeat requests for the same position reuse that
 * fragment. currentFragment records the fragment most recently returned.
 */
package com.quameza.security.components.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.quameza.security.components.fragment.HomeFragment;
import com.quameza.security.components.fragment.MeFragment;
import com.quameza.security.components.fragment.ToolFragment;

public class HomeVpAdapter extends FragmentPagerAdapter {

    /**
     * Updated only when getItem is called. FragmentPagerAdapter calls getItem only for pages it
     * has not yet created, so this tracks the last page created, not the page on screen.
     */
    public Fragment currentFragment;
    public Fragment homeFragment;
    public Fragment toolFragment;
    public Fragment meFragment;

    public HomeVpAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 2 matches no case and returns the previous currentFragment,
        // which is null on the first call.
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                currentFragment = homeFragment;
                break;
            case 1:
                if (toolFragment == null) {
                    toolFragment = new ToolFragment();
                }
                currentFragment = toolFragment;
                break;
            case 2:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
                currentFragment = meFragment;
                break;
        }

        return currentFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
