package com.google.android.normal.aio.view.ChargerView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.normal.aio.activity.ChargerActivity;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;
import com.google.android.normal.aio.fragment.chargerfragment.DefenderFragment;
import com.google.android.normal.aio.fragment.chargerfragment.LockerFragment;
import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

import unnamed.ActivityParams;
import unnamed.BatteryConfig;
import unnamed.ChargerConfigInfo;
import unnamed.WindowFragmentManager;
import unnamed.WindowGestureListener;

/**
 * The charging screen as a window over the lock screen: its pages (the charger page, and the
 * locker and defender ad pages when the config turns them on) are window fragments in this view.
 * While the window is not visible the charger page is detached (its live values stop), and
 * attached again when it shows. A fling the config allows dismisses the screen.
 */
public class ChargerView extends FrameLayout {
    public final ChargerActivity activity;
    public final Bundle args;
    public final BatteryConfig ui;
    public final WindowFragmentManager fragmentManager;
    public final WindowFragment chargerFragment;
    public final GestureDetector gestureDetector;
    public final WindowManager windowManager;
    public boolean shown;

    public ChargerView(Context context, ChargerActivity activity, Bundle args) {
        super(context);
        this.activity = activity;
        this.args = args;
        setId(View.generateViewId());
        ChargerConfigInfo configInfo = ActivityParams.getConfigInfo(args);
        ui = configInfo != null && configInfo.ui != null ? configInfo.ui : new BatteryConfig();
        fragmentManager = new WindowFragmentManager(context, this, activity);
        chargerFragment = (WindowFragment) ChargerFragment.newInstance(args);
        gestureDetector = new GestureDetector(context, new WindowGestureListener(this));
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
            throw new IllegalStateException("no permission to show the charger window");
        }
        ChargerConfigInfo configInfo = ActivityParams.getConfigInfo(args);
        fragmentManager.beginTransaction().add(getId(), chargerFragment, "charger").commit();
        if (configInfo != null && configInfo.locker != null && configInfo.locker.isEnable()) {
            fragmentManager.beginTransaction().add(getId(), LockerFragment.newInstance(args), "locker").commit();
        }
        if (configInfo != null && configInfo.defender != null && configInfo.defender.isEnable()) {
            fragmentManager.beginTransaction().add(getId(), DefenderFragment.newInstance(args), "defender").commit();
        }
        fragmentManager.moveToResumed();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.TRANSLUCENT);
        windowManager.addView(this, params);
        shown = true;
    }

    /** Removes the pages and the window. */
    public void release() {
        for (String tag : new String[]{"charger", "locker", "defender"}) {
            WindowFragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
        fragmentManager.destroy();
        if (shown) {
            shown = false;
            windowManager.removeView(this);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != View.VISIBLE && chargerFragment.mAdded) {
            fragmentManager.beginTransaction().detach(chargerFragment).commit();
        } else if (visibility == View.VISIBLE && chargerFragment.mDetached) {
            fragmentManager.beginTransaction().attach(chargerFragment).commit();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
