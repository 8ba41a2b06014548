/*
 * Connects BoostResultAdActivity's public view fields to the views in its layout. The constructor
 * looks up each id under the given root view and stores it in the matching field as the expected
 * type, and unbind later sets every one of those fields back to null. ButterKnife.bind in the
 * activity is paired with this class through the _ViewBinding name.
 */
package com.quameza.security.components.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.ant.security.cleaner.junk.R;

import unnamed.ViewFinder;

public class BoostResultAdActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    public BoostResultAdActivity target;

    @UiThread
    public BoostResultAdActivity_ViewBinding(BoostResultAdActivity target, View source) {
        this.target = target;
        // Each lookup is given a text naming the target field along with the class the view must
        // have.
        target.mHeadRoot = ViewFinder.findViewAsType(source, R.id.result_head_view, "field 'mHeadRoot'", LinearLayout.class);
        target.mAnimRoot = ViewFinder.findViewAsType(source, R.id.result_anim_root_view, "field 'mAnimRoot'", LinearLayout.class);
        target.mAdRoot = ViewFinder.findViewAsType(source, R.id.result_ad_view, "field 'mAdRoot'", RelativeLayout.class);
        target.mAnimView = ViewFinder.findViewAsType(source, R.id.result_anim_view, "field 'mAnimView'", LottieAnimationView.class);
        target.mHeadText = ViewFinder.findViewAsType(source, R.id.result_head_content, "field 'mHeadText'", TextView.class);
        target.mHeadImage = ViewFinder.findViewAsType(source, R.id.result_head_image, "field 'mHeadImage'", ImageView.class);
        target.mAnimText = ViewFinder.findViewAsType(source, R.id.result_anim_content, "field 'mAnimText'", TextView.class);
        target.mAnimContentSymbol = ViewFinder.findViewAsType(source, R.id.result_anim_title_symbol, "field 'mAnimContentSymbol'", TextView.class);
        target.mTitleText = ViewFinder.findViewAsType(source, R.id.result_anim_title, "field 'mTitleText'", TextView.class);
        target.mContentRoot = ViewFinder.findViewAsType(source, R.id.result_anim_content_root, "field 'mContentRoot'", LinearLayout.class);
        target.mToolbar = ViewFinder.findViewAsType(source, R.id.id_toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoostResultAdActivity target = this.target;
        // A second unbind throws instead of clearing fields on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target reference is dropped before the fields are nulled, so the activity is no
        // longer reachable through this object.
        this.target = null;
        target.mHeadRoot = null;
        target.mAnimRoot = null;
        target.mAdRoot = null;
        target.mAnimView = null;
        target.mHeadText = null;
        target.mHeadImage = null;
        target.mAnimText = null;
        target.mAnimContentSymbol = null;
        target.mTitleText = null;
        target.mContentRoot = null;
        target.mToolbar = null;
    }
}
