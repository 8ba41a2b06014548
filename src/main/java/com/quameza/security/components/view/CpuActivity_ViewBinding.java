/*
 * Connects six of CpuActivity's view fields to their layout ids in the constructor and sets the
 * same six back to null in unbind, which throws when the bindings were already cleared.
 * ButterKnife.bind in the activity pairs with this class by its name.
 */
package com.quameza.security.components.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.ant.security.cleaner.junk.R;

import unnamed.ViewFinder;

public class CpuActivity_ViewBinding implements Unbinder {
    public CpuActivity target;

    @UiThread
    public CpuActivity_ViewBinding(CpuActivity target, View source) {
        this.target = target;
        target.mToolbar = ViewFinder.findViewAsType(source, R.id.id_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAnimView = ViewFinder.findViewAsType(source, R.id.cpu_scan_anim_view, "field 'mAnimView'", LottieAnimationView.class);
        target.mBallLayout = ViewFinder.findViewAsType(source, R.id.layout_ball, "field 'mBallLayout'", RelativeLayout.class);
        target.mPercentage = ViewFinder.findViewAsType(source, R.id.boost_desc, "field 'mPercentage'", RelativeLayout.class);
        // scanImageView is the view startRotateAnimation turns, and mTvResidue shows the
        // temperature.
        target.scanImageView = ViewFinder.findViewAsType(source, R.id.image_scan, "field 'scanImageView'", ImageView.class);
        target.mTvResidue = ViewFinder.findViewAsType(source, R.id.tv_residue, "field 'mTvResidue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CpuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;
        target.mToolbar = null;
        target.mAnimView = null;
        target.mBallLayout = null;
        target.mPercentage = null;
        target.scanImageView = null;
        target.mTvResidue = null;
    }
}
