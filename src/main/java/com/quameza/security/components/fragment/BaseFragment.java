package com.quameza.security.components.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the home screen's tab fragments.
 */
public class BaseFragment extends Fragment {
    /**
     * Simple name of the runtime subclass, e.g. "HomeFragment".
     */
    public String TAG = getClass().getSimpleName();
}
