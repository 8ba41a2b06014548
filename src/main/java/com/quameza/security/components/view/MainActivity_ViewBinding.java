/*
 * Binds MainActivity's bottom TabLayout and ViewPager. The constructor looks each view up by id in
 * source, along with its field name and expected type, and writes it into the activity's public
 * field; unbind drops the target reference and clears both fields.
 */
package com.quameza.security.components.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.ant.security.cleaner.junk.R;

import unnamed.ViewFinder;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.homeBottom = ViewFinder.findRequiredViewAsType(source, R.id.main_bottom_layout, "field 'homeBottom'", TabLayout.class);
        target.homeVp = ViewFinder.findRequiredViewAsType(source, R.id.main_vp_layout, "field 'homeVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind call finds target already null and throws, so the bindings are cleared
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeBottom = null;
        target.homeVp = null;
    }
}
