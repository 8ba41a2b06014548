package com.google.android.normal.aio.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import mobi.melvono.adlibrary.R;

import unnamed.AutoCleanCheckListener;
import unnamed.AutoSelectClickListener;
import unnamed.CleanSettings;
import unnamed.MemorySeekBarListener;
import unnamed.NavigationClickListener;

public class CleanSettingActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public LinearLayout autoSelectLayout;
    public CheckBox autoCleanSwitch;
    public SeekBar memorySeekBar;
    public TextView memoryValueText;

    public final void setupToolbar() {
        if (getSupportActionBar() == null) {
            toolbar.setTitle(getString(R.string.cleanersdk_lbl_auto_clean));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            toolbar.setVisibility(View.GONE);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.cleanersdk_setting_toolbar);
        autoSelectLayout = (LinearLayout) findViewById(R.id.cleanersdk_ll_auto_select);
        autoCleanSwitch = (CheckBox) findViewById(R.id.cleanersdk_auto_clean_switch);
        memorySeekBar = (SeekBar) findViewById(R.id.cleanersdk_auto_clean_seekbar);
        memoryValueText = (TextView) findViewById(R.id.cleanersdk_auto_clean_memory_value);
    }

    public final void bindListeners() {
        autoSelectLayout.setOnClickListener(new AutoSelectClickListener(this));
        autoCleanSwitch.setOnCheckedChangeListener(new AutoCleanCheckListener(this));
        memorySeekBar.setOnSeekBarChangeListener(new MemorySeekBarListener(this));
    }

    public final void initState() {
        autoCleanSwitch.setChecked(CleanSettings.isAutoCleanEnabled());
        memorySeekBar.setEnabled(CleanSettings.isAutoCleanEnabled());
        int threshold = CleanSettings.getMemoryThreshold();
        memorySeekBar.setProgress(threshold);
        String threshText = getString(R.string.cleanersdk_lbl_when_memory_more_than) + threshold + "%";
        memoryValueText.setText(threshText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleanersdk_activity_clean_setting);
        bindViews();
        initState();
        bindListeners();
        setupToolbar();
    }

    public static CheckBox getAutoCleanSwitch(CleanSettingActivity activity) {
        return activity.autoCleanSwitch;
    }

    public static SeekBar getMemorySeekBar(CleanSettingActivity activity) {
        return activity.memorySeekBar;
    }

    public static TextView getMemoryValueText(CleanSettingActivity activity) {
        return activity.memoryValueText;
    }
}
