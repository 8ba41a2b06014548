package com.google.android.normal.aio.view.ChargerView.window;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.WindowFragmentManager;

/**
 * A charger page that lives either as a support Fragment (the activity's pager) or in a window,
 * where a WindowFragmentManager drives it through its states with the fields and perform* steps
 * below. In a window, the page's context and host activity are the manager's.
 */
public class WindowFragment extends Fragment {
    /**
     * Starts at 0; clear() leaves it untouched.
     */
    public int mState = 0;
    /**
     * -1 means no index is assigned; clear() sets it back to -1.
     */
    public int mIndex = -1;
    public boolean mAdded;
    public boolean mRemoving;
    public boolean mDetached;
    public boolean mHidden;
    public boolean mFromLayout;
    public boolean mRetaining;
    public boolean mRestored;
    public boolean mCalled;
    public View mView;
    public ViewGroup mContainer;
    public int mContainerId;
    public int mFragmentId;
    public String mTag;
    public int mBackStackNesting;
    /**
     * Non-null only while a WindowFragmentManager hosts this page. Every isInWindow() branch
     * depends on this field.
     */
    public WindowFragmentManager fragmentManager;
    public WindowFragment parentWindowFragment;
    public boolean inTransaction;
    public boolean resumed;

    public boolean isInWindow() {
        return fragmentManager != null;
    }

    public Activity getHostActivity() {
        // In a window the activity comes from the manager, not from the Fragment host.
        return isInWindow() ? fragmentManager.getActivity() : getActivity();
    }

    public boolean isFragmentAdded() {
        // A window page is not added through a support FragmentManager, so it keeps its own mAdded
        // flag.
        return isInWindow() ? mAdded : isAdded();
    }

    @Override
    public Context getContext() {
        return isInWindow() ? fragmentManager.getContext() : super.getContext();
    }

    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        // Views of a window page are inflated against the manager's context.
        return isInWindow() ? LayoutInflater.from(fragmentManager.getContext()) : super.getLayoutInflater(savedInstanceState);
    }

    public void setIndex(int index, WindowFragment parent) {
        mIndex = index;
        parentWindowFragment = parent;
    }

    /** Back to a fresh page once its manager freed it. */
    public void clear() {
        mIndex = -1;
        mAdded = false;
        mRemoving = false;
        mFromLayout = false;
        mRestored = false;
        mBackStackNesting = 0;
        fragmentManager = null;
        parentWindowFragment = null;
        inTransaction = false;
        mFragmentId = 0;
        mContainerId = 0;
        mTag = null;
        mHidden = false;
        mDetached = false;
        mRetaining = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Marks that this override ran.
        mCalled = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCalled = true;
    }

    /**
     * Each perform* step calls its on* callback directly. Window pages get the same hooks without
     * a Fragment host.
     */
    public void performCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public View performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public void performActivityCreated(Bundle savedInstanceState) {
        onActivityCreated(savedInstanceState);
    }

    /**
     * Window pages restore no view state.
     */
    public void restoreViewState(Bundle savedInstanceState) {
    }

    public void performStart() {
        onStart();
    }

    public void performResume() {
        onResume();
    }

    public void performPause() {
        onPause();
    }

    public void performStop() {
        onStop();
    }

    /**
     * Empty hook the manager can call after performStop.
     */
    public void performReallyStop() {
    }

    public void performDestroyView() {
        onDestroyView();
    }

    public void performDestroy() {
        onDestroy();
    }
}
