package com.google.android.normal.aio.fragment.chargerfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

import unnamed.ActivityParams;
import unnamed.AdConfig;
import unnamed.AdErrorInfo;
import unnamed.AdLog;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AdRequestListener;
import unnamed.LoadedAd;
import unnamed.LockTouchListener;

/**
 * The defender's ad page of the charger window: shows the ad of the defender slot (none without
 * fill); a touch on it while the keyguard is locked is handed to touchUp.
 */
public class DefenderFragment extends WindowFragment implements AdRequestListener {
    public FrameLayout adLayout;
    public String slotId;

    public static WindowFragment newInstance(Bundle options) {
        WindowFragment fragment = new DefenderFragment();
        fragment.setArguments(options);
        return fragment;
    }

    /** The ad was touched on the lock screen: the screen goes back so the keyguard asks, then the click runs. */
    public static void touchUp(DefenderFragment fragment, View view) {
        view.setOnTouchListener(null);
        BaseActivity.onAdClicked(fragment.getHostActivity());
        BaseActivity.sendToBackground(fragment.getHostActivity());
        view.performClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adLayout = new FrameLayout(inflater.getContext());
        return adLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdConfig config = ActivityParams.getAdConfig(getArguments());
        if (config != null) {
            slotId = config.getDefenderSlotId();
            AdRequest request = new AdRequest.AdRequestBuilder(getContext(), slotId).setContainer(adLayout).build();
            AdManager.getInstance().showAd(getContext(), request, this);
        }
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
        if (isFragmentAdded()) {
            ad.setOnAdTouchListener(new LockTouchListener(this, getContext(), slotId));
        }
    }

    @Override
    public void onAdFailed(AdErrorInfo error) {
        AdLog.log(AdLog.TAG_SLOT, "defender ad " + error);
    }
}
