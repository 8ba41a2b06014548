/*
 * Shows the "Me" tab. onCreateView inflates the layout and binds its views through ButterKnife.
 * Once the activity exists, onActivityCreated fills two header texts and requests an ad. The first
 * text holds the app name and a day count since first install, and the second comes from
 * VarusUtils. Clicks on four menu rows reach onClick, which opens settings, asks for a shortcut,
 * shows an upgrade message or opens the about screen. The bound views exist only from onCreateView
 * until onDestroyView.
 */
package com.quameza.security.components.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.view.AboutUsActivity;
import com.quameza.security.components.view.SettingsActivity;

import unnamed.AdLoader;
import unnamed.VarusUtils;
import unnamed.PrefUtils;
import unnamed.UpgradeUtils;
import unnamed.ShortcutUtils;
import unnamed.AdLoadListener;
import unnamed.AppConfig;

public class MeFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; it must be non-null
     * when the view is destroyed.
     */
    public Unbinder unbinder;
    /**
     * This field and the two below are assigned by MeFragment_ViewBinding and set back to null
     * when the binding is released.
     */
    public TextView mTitleContent;
    public TextView mVarusContent;
    public RelativeLayout mAdView;

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Returns 1 when no first-install time has been stored (value 0 or less), so the card
     * never shows day 0.
     */
    public final int getDaysSinceFirstInstall() {
        long firstTime = PrefUtils.getLong(getActivity(), "FIRST_INTER_TIME");
        if (firstTime > 0) {
            // Integer division truncates partial days and the +1 makes the count start at 1.
            // Example: first stored 10 days and 3 hours ago gives 10 + 1 = 11, and within the
            // first day it gives 1.
            return (int) ((System.currentTimeMillis() - firstTime) / AppConfig.ONE_DAY_MILLIS) + 1;
        }
        return 1;
    }

    public final void updateCardTexts() {
        String title = getString(R.string.me_card_title_content_text);
        // The format string takes two arguments in this order: the app name, then the day count
        // passed as a string.
        title = String.format(title, getString(R.string.app_name), String.valueOf(getDaysSinceFirstInstall()));
        mTitleContent.setText(title);

        String varus = getString(R.string.me_card_title_varus_content_text);
        // The second card line has one placeholder, filled with whatever VarusUtils returns for
        // the activity.
        varus = String.format(varus, VarusUtils.getVarusText(getActivity()));
        mVarusContent.setText(varus);
    }

    public final void loadAd() {
        // No container view is passed here, unlike ToolFragment.loadAd. The listener receives this
        // fragment.
        AdLoader.loadAd(getActivity(), "30003", 340,
                60, null, R.layout.mega_list_ad_layout, new AdLoadListener(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here rather than in onCreateView because it needs both the bound TextViews and a
        // non-null activity.
        updateCardTexts();
        loadAd();
    }

    /**
     * Reached from the click listeners set up in MeFragment_ViewBinding; ids other than the four
     * below do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_item_setting_view:
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.me_item_one_boost_view:
                // The label string is passed as it stands; ToolFragment uses the same call for its
                // own boost card.
                ShortcutUtils.addShortcut(getActivity(), "app boost shout cut");
                break;
            case R.id.me_item_update_view:
                // Shows the fixed "no update" string; no version lookup happens here.
                UpgradeUtils.showMessage(getActivity(), getActivity().getString(R.string.upgrade_no_update));
                break;
            case R.id.me_item_about_view:
                Intent intentAbout = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(intentAbout);
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager attaches the view itself.
        View view = inflater.inflate(R.layout.fragment_layout_me, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws IllegalStateException, so this relies on onCreateView having
        // bound exactly once for this view.
        unbinder.unbind();
    }
}
