package com.google.android.normal.aio.fragment.chargerfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import unnamed.AdLog;
import unnamed.SettingConfigs;
import unnamed.SettingDialogs;

public class ChargerSettingDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdLog.log(AdLog.TAG, "onCreate");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AdLog.log(AdLog.TAG, "onCreateDialog");

        return SettingDialogs.create(getActivity(),
                SettingConfigs.of(getContext()).getSettings());
    }
}
