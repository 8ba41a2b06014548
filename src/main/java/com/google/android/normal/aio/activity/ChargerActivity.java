package com.google.android.normal.aio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.google.android.normal.aio.fragment.chargerfragment.ChargerBlankFragment;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;
import com.google.android.normal.aio.service.Charger;
import com.google.android.normal.aio.view.ChargerView.ChargerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import mobi.melvono.adlibrary.R;

import unnamed.ActivityParams;
import unnamed.ActivityTracker;
import unnamed.AdConfig;
import unnamed.AdConfigUtils;
import unnamed.AdLog;
import unnamed.BitmapLoader;
import unnamed.ChargeCallback;
import unnamed.ChargerConfigInfo;
import unnamed.ChargerPagerAdapter;
import unnamed.ChargerStatistics;
import unnamed.PageChangeListener;

public class ChargerActivity extends BaseActivity {
    public static WeakReference<ChargerActivity> instance;
    public ViewPager pager;
    public String adSlotId;
    public String adScene;
    public AdConfig config;
    public ChargerConfigInfo configInfo;
    public String backgroundFilePath;
    public ChargerView chargerView;

    public static ChargerActivity getInstance() {
        return instance != null ? instance.get() : null;
    }

    public static void launch(Context context, String adSlotId, String adScene, AdConfig config,
                              ChargerConfigInfo configInfo) {
        launchActivity(ChargerActivity.class, context, adSlotId, adScene, config, configInfo);
    }

    public static void launchWithTrigger(Context context, String adSlotId, String adScene, AdConfig config,
                                         ChargerConfigInfo configInfo, boolean trigger) {
        launchActivityWithTrigger(ChargerActivity.class, context, adSlotId, adScene, config, configInfo, trigger);
    }

    public static void relaunchIfRunning(Context context, String adSlotId, String adScene, AdConfig config,
                                         ChargerConfigInfo configInfo) {
        ChargerActivity activity = instance != null ? instance.get() : null;
        relaunchActivity(ChargerActivity.class, activity, context, adSlotId, adScene, config, configInfo);
    }

    public void releaseChargerView() {
        if (chargerView != null) {
            chargerView.release();
            chargerView = null;
        }
    }

    public void initViews() {
        setContentView(R.layout.chargersdk_activity_charger);
        pager = (ViewPager) findViewById(R.id.chargersdk_container);
        String filePath = null;
        Bitmap bitmap = BitmapLoader.load(backgroundFilePath);
        if (bitmap != null) {
            filePath = backgroundFilePath;
            pager.setBackgroundDrawable(new BitmapDrawable(bitmap));
            AdLog.log(AdLog.ACTIVITY, "setBackgroundDrawable backgroundFilePath:" + backgroundFilePath);
        }
        Bundle args = new Bundle();
        ActivityParams.put(args, adSlotId, adScene, config, configInfo, filePath);
        if (ActivityParams.hasTrigger(getIntent())) {
            ActivityParams.setTrigger(args);
        }
        List<Fragment> fragments = Arrays.asList(ChargerBlankFragment.newInstance(args),
                ChargerFragment.newInstance(args), ChargerBlankFragment.newInstance(args));
        ChargerPagerAdapter adapter = new ChargerPagerAdapter(this, getSupportFragmentManager(), fragments);
        pager.setAdapter(adapter);
        pager.setCurrentItem(1);
        pager.addOnPageChangeListener(new PageChangeListener(this));
    }

    public boolean showChargerView(Bundle args) {
        try {
            ChargerView windowView = new ChargerView(getApplicationContext(), this, args);
            windowView.show();
            chargerView = windowView;
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            AdLog.log(AdLog.ACTIVITY, "onCreate intent:" + intent);
            return;
        }
        adSlotId = ActivityParams.getAdSlotId(intent.getExtras());
        adScene = ActivityParams.getAdScene(intent.getExtras());
        config = ActivityParams.getAdConfig(intent.getExtras());
        configInfo = ActivityParams.getConfigInfo(intent.getExtras());
        File backgroundFile = Charger.getBackgroundFile(this, ActivityParams.ConfigInfoReader.getConfigKey(configInfo));
        backgroundFilePath = backgroundFile != null ? backgroundFile.getAbsolutePath() : null;
        AdLog.log(AdLog.ACTIVITY, "onCreate config:" + AdConfigUtils.describe(config)
                + " configInfo:" + AdConfigUtils.describe(configInfo));
        if (!ActivityParams.ConfigInfoReader.isChargerEnabled(configInfo)
                || !showChargerView(intent.getExtras())) {
            initViews();
        }
        ChargerStatistics.reportCreate(this);
        scheduleTimer(ActivityParams.ConfigInfoReader.getDelayMillis(configInfo),
                ActivityParams.ConfigInfoReader.getIntervalMillis(configInfo), new ChargeCallback(this));
        ActivityTracker.markReady(this);
        ChargerActivity.instance = new WeakReference<>(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pager != null) {
            pager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getInstance() == this) {
            ChargerActivity.instance = null;
        }
        releaseChargerView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        adSlotId = ActivityParams.getAdSlotId(intent.getExtras());
        adScene = ActivityParams.getAdScene(intent.getExtras());
        config = ActivityParams.getAdConfig(intent.getExtras());
        configInfo = ActivityParams.getConfigInfo(intent.getExtras());
    }

    @Override
    public boolean isHomeBlocked() {
        return ActivityParams.ConfigInfoReader.isChargerEnabled(configInfo) && chargerView != null;
    }

    @Override
    public void onActivityReady() {
        super.onActivityReady();
        ActivityTracker.markReady(this);
    }

    @Override
    public void onDismissHook() {
        super.onDismissHook();
    }
}
