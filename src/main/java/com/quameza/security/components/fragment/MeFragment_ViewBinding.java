/*
 * Connects a MeFragment to its inflated layout. The constructor looks up three views and stores
 * them in the fragment's fields. It also attaches a click listener to each of four menu rows and
 * keeps those rows here so unbind can detach the listeners. unbind clears the fragment fields and
 * the row references and may run only once; a second call throws.
 */
package com.quameza.security.components.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ant.security.cleaner.junk.R;

import unnamed.SettingClickListener;
import unnamed.OneBoostClickListener;
import unnamed.UpdateClickListener;
import unnamed.AboutClickListener;
import unnamed.ViewFinder;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the binding as already cleared.
   */
  public MeFragment fragment;

  /**
   * These four rows are held only so unbind can remove their listeners.
   */
  public View settingView;
  public View oneBoostView;
  public View updateView;
  public View aboutView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup is typed and carries a label naming the field it fills.
    fragment.mTitleContent = ViewFinder.findViewAsType(source, R.id.me_toolbar_content_view, "field 'mTitleContent'", TextView.class);
    fragment.mVarusContent = ViewFinder.findViewAsType(source, R.id.me_toolbar_varus_content_view, "field 'mVarusContent'", TextView.class);
    fragment.mAdView = ViewFinder.findViewAsType(source, R.id.me_item_ad_view, "field 'mAdView'", RelativeLayout.class);

    View view;
    view = ViewFinder.findView(source, R.id.me_item_setting_view, "method 'onClick'");
    settingView = view;
    // Each listener class gets both this binding and the fragment.
    view.setOnClickListener(new SettingClickListener(this, fragment));
    view = ViewFinder.findView(source, R.id.me_item_one_boost_view, "method 'onClick'");
    oneBoostView = view;
    view.setOnClickListener(new OneBoostClickListener(this, fragment));
    view = ViewFinder.findView(source, R.id.me_item_update_view, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new UpdateClickListener(this, fragment));
    view = ViewFinder.findView(source, R.id.me_item_about_view, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new AboutClickListener(this, fragment));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment fragment = this.fragment;
    // Guards against a second unbind after every reference has been cleared.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later call fails the guard above.
    this.fragment = null;
    fragment.mTitleContent = null;
    fragment.mVarusContent = null;
    fragment.mAdView = null;
    // Removing listeners before dropping the row references stops clicks from reaching a fragment
    // whose view is gone.
    settingView.setOnClickListener(null);
    settingView = null;
    oneBoostView.setOnClickListener(null);
    oneBoostView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
