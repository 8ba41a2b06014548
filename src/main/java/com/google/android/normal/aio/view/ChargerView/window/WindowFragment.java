package com.google.android.normal.aio.view.ChargerView.window;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * A charger page: a support Fragment in the pager.
 */
public class WindowFragment extends Fragment {

    public Activity getHostActivity() {
        return getActivity();
    }

    public boolean isFragmentAdded() {
        return isAdded();
    }
}
