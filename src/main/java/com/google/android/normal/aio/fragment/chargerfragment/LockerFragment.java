package com.google.android.normal.aio.fragment.chargerfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

import unnamed.ActivityParams;
import unnamed.AdConfig;
import unnamed.AdErrorInfo;
import unnamed.AdLog;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AdRequestListener;
import unnamed.LoadedAd;
import unnamed.LockerPrivacyIconClickListener;

/**
 * The locker's ad page of the charger window: shows the ad of the locker slot (none without fill).
 */
public class LockerFragment extends WindowFragment implements AdRequestListener {
    public FrameLayout adLayout;

    public static WindowFragment newInstance(Bundle options) {
        WindowFragment fragment = new LockerFragment();
        fragment.setArguments(options);
        return fragment;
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
            AdRequest request = new AdRequest.AdRequestBuilder(getContext(), config.getLockerSlotId())
                    .setContainer(adLayout).build();
            AdManager.getInstance().showAd(getContext(), request, this);
        }
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
        if (isFragmentAdded()) {
            ad.setOnPrivacyIconClickListener(new LockerPrivacyIconClickListener(this));
        }
    }

    @Override
    public void onAdFailed(AdErrorInfo error) {
        AdLog.log(AdLog.TAG_SLOT, "locker ad " + error);
    }
}
