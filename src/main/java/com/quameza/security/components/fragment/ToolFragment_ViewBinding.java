/*
 * Connects a ToolFragment to its inflated layout. The constructor stores the toolbar, the ad
 * container and the RecyclerView in the fragment's fields. It also attaches click listeners to
 * four tool cards and keeps those cards here so unbind can detach them. The ad container is looked
 * up as a plain ViewGroup, so its actual class decides the ad size in ToolFragment.loadAd. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.quameza.security.components.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ant.security.cleaner.junk.R;

import unnamed.ToolOneBoostClickListener;
import unnamed.NotifyClickListener;
import unnamed.CpuClickListener;
import unnamed.BatteryClickListener;
import unnamed.ViewFinder;

public class ToolFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the binding as already cleared.
   */
  public ToolFragment fragment;

  /**
   * These four cards are held only so unbind can remove their listeners.
   */
  public View oneBoostView;
  public View notifyView;
  public View cpuView;
  public View batteryView;

  @UiThread
  public ToolFragment_ViewBinding(final ToolFragment fragment, View source) {
    this.fragment = fragment;

    fragment.toolbarView = ViewFinder.findViewAsType(source, R.id.tool_toolbar_view, "field 'toolbarView'", RelativeLayout.class);
    // Typed as ViewGroup so the layout may use any container class here.
    fragment.mAdView = ViewFinder.findViewAsType(source, R.id.tool_item_ad_view, "field 'mAdView'", ViewGroup.class);
    fragment.mRvTools = ViewFinder.findViewAsType(source, R.id.rv_tools, "field 'mRvTools'", RecyclerView.class);

    View view;
    view = ViewFinder.findView(source, R.id.tool_card_item_one_boost_view, "method 'onClick'");
    oneBoostView = view;
    // Each listener class gets both this binding and the fragment.
    view.setOnClickListener(new ToolOneBoostClickListener(this, fragment));
    view = ViewFinder.findView(source, R.id.tool_card_item_notify_view, "method 'onClick'");
    notifyView = view;
    view.setOnClickListener(new NotifyClickListener(this, fragment));
    view = ViewFinder.findView(source, R.id.tool_card_item_cpu_view, "method 'onClick'");
    cpuView = view;
    view.setOnClickListener(new CpuClickListener(this, fragment));
    view = ViewFinder.findView(source, R.id.tool_card_item_battery_view, "method 'onClick'");
    batteryView = view;
    view.setOnClickListener(new BatteryClickListener(this, fragment));
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolFragment fragment = this.fragment;
    // Stops a second unbind after the references have been cleared.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the other fields, so any repeat call fails the guard.
    this.fragment = null;
    fragment.toolbarView = null;
    fragment.mAdView = null;
    fragment.mRvTools = null;
    // Removing listeners before dropping the card references stops clicks from reaching a fragment
    // whose view is gone.
    oneBoostView.setOnClickListener(null);
    oneBoostView = null;
    notifyView.setOnClickListener(null);
    notifyView = null;
    cpuView.setOnClickListener(null);
    cpuView = null;
    batteryView.setOnClickListener(null);
    batteryView = null;
  }
}
