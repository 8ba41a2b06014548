/*
 * Binds the seven views that VarusSaveAdActivity uses. The constructor looks each one up by id in
 * source, passing ViewFinder the field name and expected type, and stores it in the activity's
 * public field. unbind drops the target reference and sets all seven fields to null.
 */
package com.quameza.security.components.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.ant.security.cleaner.junk.R;

import unnamed.ViewFinder;

public class VarusSaveAdActivity_ViewBinding implements Unbinder {
    public VarusSaveAdActivity target;

    @UiThread
    public VarusSaveAdActivity_ViewBinding(VarusSaveAdActivity target, View source) {
        // The target is kept so that unbind can later clear the same activity's fields; source
        // must be the inflated content view so every required id resolves.
        this.target = target;

        target.mHeadRoot = ViewFinder.findRequiredViewAsType(source, R.id.varus_result_head_view, "field 'mHeadRoot'", LinearLayout.class);
        target.mAnimRoot = ViewFinder.findRequiredViewAsType(source, R.id.varus_result_anim_root_view, "field 'mAnimRoot'", LinearLayout.class);
        target.mAdRoot = ViewFinder.findRequiredViewAsType(source, R.id.varus_result_ad_view, "field 'mAdRoot'", RelativeLayout.class);
        target.mAnimView = ViewFinder.findRequiredViewAsType(source, R.id.varus_result_anim_view, "field 'mAnimView'", LottieAnimationView.class);
        target.mHeadText = ViewFinder.findRequiredViewAsType(source, R.id.varus_result_head_text, "field 'mHeadText'", TextView.class);
        target.mAnimText = ViewFinder.findRequiredViewAsType(source, R.id.varus_result_anim_text, "field 'mAnimText'", TextView.class);
        // id_toolbar is the same toolbar id that SettingsActivity and VarusItemActivity look up
        // directly with findViewById.
        target.mToolbar = ViewFinder.findRequiredViewAsType(source, R.id.id_toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VarusSaveAdActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field lets the activity's views be released once the binding is gone.
        target.mHeadRoot = null;
        target.mAnimRoot = null;
        target.mAdRoot = null;
        target.mAnimView = null;
        target.mHeadText = null;
        target.mAnimText = null;
        target.mToolbar = null;
    }
}
