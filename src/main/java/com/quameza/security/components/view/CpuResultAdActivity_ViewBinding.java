/*
 * Butter Knife style binding for CpuResultAdActivity: the constructor looks up eleven views under
 * the given source view and stores each in a field of the activity, and unbind clears the same
 * eleven fields. The binding keeps the activity in its target field between the two calls. unbind
 * can therefore run only once per binding. Any view added to the activity needs a matching line in
 * both the constructor and unbind.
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
import com.quameza.security.components.widget.CenterTextView;

import unnamed.ViewFinder;

public class CpuResultAdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks a binding that has already been
   * cleared.
   */
  public CpuResultAdActivity target;

  /**
   * Annotated to run on the UI thread because it reads the view hierarchy. Each lookup passes the
   * expected view class and a description of the target field, so the helper can name the field it
   * is resolving.
   */
  @UiThread
  public CpuResultAdActivity_ViewBinding(CpuResultAdActivity target, View source) {
    this.target = target;

    target.mHeadRoot = ViewFinder.findRequiredView(source, R.id.result_head_view, "field 'mHeadRoot'", LinearLayout.class);
    target.mAnimRoot = ViewFinder.findRequiredView(source, R.id.result_anim_root_view, "field 'mAnimRoot'", LinearLayout.class);
    target.mAdRoot = ViewFinder.findRequiredView(source, R.id.result_ad_view, "field 'mAdRoot'", RelativeLayout.class);
    target.mAnimView = ViewFinder.findRequiredView(source, R.id.result_anim_view, "field 'mAnimView'", LottieAnimationView.class);
    target.mHeadText = ViewFinder.findRequiredView(source, R.id.result_head_content, "field 'mHeadText'", TextView.class);
    target.mHeadImage = ViewFinder.findRequiredView(source, R.id.result_head_image, "field 'mHeadImage'", ImageView.class);
    target.mAnimText = ViewFinder.findRequiredView(source, R.id.result_anim_content, "field 'mAnimText'", TextView.class);
    target.mAnimContentSymbol = ViewFinder.findRequiredView(source, R.id.result_anim_title_symbol, "field 'mAnimContentSymbol'", TextView.class);
    target.mAnimContent = ViewFinder.findRequiredView(source, R.id.result_anim_title, "field 'mAnimContent'", CenterTextView.class);
    target.mContentRoot = ViewFinder.findRequiredView(source, R.id.result_anim_content_root, "field 'mContentRoot'", RelativeLayout.class);
    target.mToolbar = ViewFinder.findRequiredView(source, R.id.id_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the activity's view fields
    // can still be cleared below.
    CpuResultAdActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadRoot = null;
    target.mAnimRoot = null;
    target.mAdRoot = null;
    target.mAnimView = null;
    target.mHeadText = null;
    target.mHeadImage = null;
    target.mAnimText = null;
    target.mAnimContentSymbol = null;
    target.mAnimContent = null;
    target.mContentRoot = null;
    target.mToolbar = null;
  }
}
