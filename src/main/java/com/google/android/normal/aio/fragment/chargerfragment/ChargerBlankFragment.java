package com.google.android.normal.aio.fragment.chargerfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

import mobi.melvono.adlibrary.R;

import unnamed.ActivityParams;
import unnamed.StringUtils;

public class ChargerBlankFragment extends WindowFragment {

    public String slotTag;

    public static Fragment newInstance(Bundle options) {
        Fragment fragment = new ChargerBlankFragment();
        fragment.setArguments(options);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        slotTag = ActivityParams.getBackgroundKey(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chargersdk_fragment_charger_blank, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!StringUtils.isEmpty(slotTag)) {
            view.setBackgroundDrawable(null);
        }
    }
}
