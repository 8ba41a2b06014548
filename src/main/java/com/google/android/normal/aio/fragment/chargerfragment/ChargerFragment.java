package com.google.android.normal.aio.fragment.chargerfragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.view.ChargerView.CircleProgressBar;
import com.google.android.normal.aio.view.ChargerView.ShimmerFrameLayout;
import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

import java.text.SimpleDateFormat;

import mobi.melvono.adlibrary.R;

import unnamed.AdConfigUtils;
import unnamed.AdLog;
import unnamed.LoadedAd;
import unnamed.AdManager;
import unnamed.AdConfig;
import unnamed.AdClickListener;
import unnamed.AdCancelListener;
import unnamed.AdTouchListener;
import unnamed.AdRequest;
import unnamed.ActivityParams;
import unnamed.ActivityTracker;
import unnamed.BatteryTextBinder;
import unnamed.ChargerBinders;
import unnamed.ChargerConfigInfo;
import unnamed.CircleProgressStyles;
import unnamed.CountdownTimer;
import unnamed.DateFormatAdapter;
import unnamed.LoadCallback;
import unnamed.LoadTickListener;
import unnamed.PreloadCallback;
import unnamed.PreloadTickListener;
import unnamed.PrivacyIconClickListener;
import unnamed.ReceiverUtils;
import unnamed.SettingClickListener;
import unnamed.StringUtils;
import unnamed.UserPresentReceiver;
import unnamed.ViewDataBinder;

public class ChargerFragment extends WindowFragment {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public ShimmerFrameLayout shimmerLayout;
    public ViewGroup adLayout;
    public BroadcastReceiver userPresentReceiver;

    public String scene;
    public String backgroundKey;
    public String slotId;
    public AdConfig adConfig;
    public ChargerConfigInfo configInfo;
    public CountdownTimer preloadTimer;
    public CountdownTimer loadTimer;
    public boolean lastAdFailed;
    public long lastAdLoadTime;
    public long lastPreloadTime;
    public long lastAdShowTime;

    public static long setLastAdShowTime(ChargerFragment fragment, long time) {
        fragment.lastAdShowTime = time;
        return time;
    }

    public static void callCheckPreloadAd(ChargerFragment fragment) {
        fragment.checkPreloadAd();
    }

    public static void callOnAddAdView(ChargerFragment fragment, Context context, LoadedAd ad) {
        fragment.onAddAdView(context, ad);
    }

    public static void callOnAdViewTouchUp(ChargerFragment fragment, View v) {
        fragment.onAdViewTouchUp(v);
    }

    public static boolean setLastAdFailed(ChargerFragment fragment, boolean failed) {
        fragment.lastAdFailed = failed;
        return failed;
    }

    public static void callCheckLoadAd(ChargerFragment fragment) {
        fragment.checkLoadAd();
    }

    public static ViewGroup getAdLayout(ChargerFragment fragment) {
        return fragment.adLayout;
    }

    public static Fragment newInstance(Bundle options) {
        Fragment fragment = new ChargerFragment();
        fragment.setArguments(options);
        return fragment;
    }

    public static void callUnregisterDelayAdClickReceiver(ChargerFragment fragment) {
        fragment.unregisterDelayAdClickReceiver();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scene = ActivityParams.getScene(getArguments());
        slotId = ActivityParams.getSlotId(getArguments());
        adConfig = ActivityParams.getAdConfig(getArguments());
        configInfo = ActivityParams.getConfigInfo(getArguments());
        backgroundKey = ActivityParams.getBackgroundKey(getArguments());

        preloadTimer = new CountdownTimer(handler, new PreloadTickListener(this), 60000L);
        preloadTimer.start(500L);

        loadTimer = new CountdownTimer(handler, new LoadTickListener(this), 60000L);
        loadTimer.cancel();

        AdLog.log(AdLog.TAG, "onCreate"
                + " slotId:" + slotId
                + " config:" + AdConfigUtils.describe(adConfig)
                + " configInfo:" + AdConfigUtils.describe(configInfo));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdLog.log(AdLog.TAG, "onCreateView");

        return inflater.inflate(R.layout.chargersdk_fragment_charger, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdLog.log(AdLog.TAG, "onViewCreated");

        bindViews(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        AdLog.log(AdLog.TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AdLog.log(AdLog.TAG, "onDestroy");

        unregisterDelayAdClickReceiver();
        preloadTimer.cancel();
        loadTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        AdLog.log(AdLog.TAG, "onResume");

        shimmerLayout.startShimmer();
        preloadTimer.cancel();
        loadTimer.start(500L);
    }

    @Override
    public void onPause() {
        super.onPause();

        AdLog.log(AdLog.TAG, "onPause");

        shimmerLayout.stopShimmer();
        preloadTimer.start(500L);
        loadTimer.cancel();
    }

    public final void bindViews(View root) {
        if (!StringUtils.isEmpty(backgroundKey)) {
            ImageView imageView = (ImageView) root.findViewById(R.id.chargersdk_background);
            imageView.setBackgroundDrawable(null);
        }

        Context context = root.getContext();

        TextView timeTxt = (TextView) root.findViewById(R.id.chargersdk_txt_time);
        TextView ampmTxt = (TextView) root.findViewById(R.id.chargersdk_txt_ampm);
        TextView weekTxt = (TextView) root.findViewById(R.id.chargersdk_txt_week);
        TextView dateTxt = (TextView) root.findViewById(R.id.chargersdk_txt_date);

        ViewDataBinder.bind(timeTxt, ActivityTracker.getTimeProvider(context),
                new DateFormatAdapter.Adapter<>(new SimpleDateFormat("hh:mm")));
        ViewDataBinder.bind(dateTxt, ActivityTracker.getTimeProvider(context),
                new DateFormatAdapter.Adapter<>(new SimpleDateFormat("MM/dd")));
        ViewDataBinder.bind(weekTxt, ActivityTracker.getTimeProvider(context),
                new DateFormatAdapter.Adapter<>(new SimpleDateFormat("E")));
        ViewDataBinder.bind(ampmTxt, ActivityTracker.getTimeProvider(context),
                new DateFormatAdapter.Adapter<>(new SimpleDateFormat("a")));

        if (((ActivityParams.Options) null).isPowerPanelEnabled(configInfo)) {
            root.findViewById(R.id.chargersdk_power_panel).setVisibility(View.VISIBLE);

            ProgressBar batteryProgress = (ProgressBar) root.findViewById(R.id.chargersdk_pg_battery_percentage);
            TextView batteryText = (TextView) root.findViewById(R.id.chargersdk_txt_battery_percentage);
            LinearLayout fullChargeNameLayout = (LinearLayout) root.findViewById(R.id.ll_hour_text);
            TextView fullChargeText = (TextView) root.findViewById(R.id.chargersdk_txt_full_charge);
            TextView fullChargeHourText = (TextView) root.findViewById(R.id.chargersdk_txt_full_charge_hour);
            TextView fullChargeMinuteText = (TextView) root.findViewById(R.id.chargersdk_txt_full_charge_minute);

            ViewDataBinder.bind(batteryProgress, ActivityTracker.getBatteryProvider(context),
                    new ChargerBinders.BatteryProgressBinder<>());
            ViewDataBinder.bind(batteryText, ActivityTracker.getBatteryProvider(context),
                    new BatteryTextBinder(this, "%d%%", context, fullChargeText,
                            fullChargeNameLayout, fullChargeHourText, fullChargeMinuteText));
        }

        if (((ActivityParams.Options) null).isStatusPanelEnabled(configInfo)) {
            root.findViewById(R.id.chargersdk_status_panel).setVisibility(View.VISIBLE);

            String stringCentigrade = context.getString(R.string.chargersdk_centigrade);

            int colorDanger = context.getResources().getColor(R.color.chargersdk_progress_red);
            int colorPrimary = context.getResources().getColor(R.color.chargersdk_progress_green);

            CircleProgressBar ramProgressBar = (CircleProgressBar) root.findViewById(R.id.chargersdk_pg_ram_percentage);
            TextView ramTxt = (TextView) root.findViewById(R.id.chargersdk_txt_ram_percentage);
            CircleProgressBar cpuProgressBar = (CircleProgressBar) root.findViewById(R.id.chargersdk_pg_cpu_temperature);
            TextView cpuTempTxt = (TextView) root.findViewById(R.id.chargersdk_txt_cpu_temperature);
            CircleProgressBar batteryTempProgressBar = (CircleProgressBar) root.findViewById(R.id.chargersdk_pg_battery_temperature);
            TextView batteryTempTxt = (TextView) root.findViewById(R.id.chargersdk_txt_battery_temperature);

            ViewDataBinder.bind(ramProgressBar, ActivityTracker.getRamProvider(context),
                    new CircleProgressStyles.RamProgressStyle(80, colorDanger, colorPrimary));
            ViewDataBinder.bind(ramTxt, ActivityTracker.getRamProvider(context),
                    new ChargerBinders.RamTextBinder<>("%d%%"));

            ViewDataBinder.bind(cpuProgressBar, ActivityTracker.getCpuProvider(context),
                    new CircleProgressStyles.CpuTempProgressStyle(70, colorDanger, colorPrimary));
            ViewDataBinder.bind(cpuTempTxt, ActivityTracker.getCpuProvider(context),
                    new ChargerBinders.CpuTempTextBinder<>("%d" + stringCentigrade));

            ViewDataBinder.bind(batteryTempProgressBar, ActivityTracker.getBatteryProvider(context),
                    new CircleProgressStyles.BatteryTempProgressStyle(70, colorDanger, colorPrimary));
            ViewDataBinder.bind(batteryTempTxt, ActivityTracker.getBatteryProvider(context),
                    new ChargerBinders.BatteryTempTextBinder<>("%d" + stringCentigrade));
        }

        TextView appLabel = (TextView) root.findViewById(R.id.chargersdk_app_label);
        ImageView appIcon = (ImageView) root.findViewById(R.id.chargersdk_app_icon);
        if (((ActivityParams.Options) null).isAppLabelEnabled(configInfo)) {
            appLabel.setVisibility(View.VISIBLE);

            String label = ((ActivityParams.Options) null).getAppLabel(configInfo);
            if (!StringUtils.isEmpty(label)) {
                appLabel.setText(label);
            } else {
                int labelId = ((ActivityParams.Options) null).getAppLabelRes(adConfig);
                if (labelId <= 0) {
                    labelId = ReceiverUtils.getDefaultAppLabelRes(context);
                }

                appLabel.setText(labelId);
            }
        }
        if (((ActivityParams.Options) null).isAppIconEnabled(configInfo)) {
            appIcon.setVisibility(View.VISIBLE);

            int iconId = ((ActivityParams.Options) null).getAppIconRes(adConfig);
            if (iconId <= 0) {
                iconId = ReceiverUtils.getDefaultAppIconRes(context);
            }

            appIcon.setImageResource(iconId);
        }

        root.findViewById(R.id.chargersdk_btn_setting).setOnClickListener(new SettingClickListener(this));

        shimmerLayout = (ShimmerFrameLayout) root.findViewById(R.id.chargersdk_charger_shimmer);

        adLayout = (ViewGroup) root.findViewById(R.id.chargersdk_layout_ad);
        if (ActivityParams.hasAdLayout(getArguments())) {
            adLayout.setVisibility(View.VISIBLE);
            LayoutInflater.from(context).inflate(R.layout.chargersdk_layout_charger_ad, adLayout, true);
        }
    }

    public final void checkLoadAd() {
        final String slotId = this.slotId;
        final AdConfig adConfig = this.adConfig;
        final ChargerConfigInfo configInfo = this.configInfo;

        final long currentTime = System.currentTimeMillis();
        final long showInterval = ((ActivityParams.Options) null).getShowInterval(configInfo);
        final long loadInterval = ((ActivityParams.Options) null).getLoadInterval(configInfo);

        final boolean adCached = AdManager.getInstance().isCached(slotId);
        final boolean adShowExpire = (currentTime - lastAdShowTime) >= showInterval;
        final boolean adLoadExpire = (currentTime - lastAdLoadTime) >= loadInterval;
        final boolean excuse = (adCached && adShowExpire)
                || (!adCached && (adLoadExpire || lastAdFailed));
        if (!excuse) {
            AdLog.log(AdLog.TAG, "checkLoadAd false"
                    + " slotId:" + slotId
                    + " adCached:" + adCached
                    + " adShowExpire:" + adShowExpire
                    + " adLoadExpire:" + adLoadExpire
                    + " lastAdFail:" + lastAdFailed);
            return;
        }

        AdLog.log(AdLog.TAG, "checkLoadAd ok"
                + " slotId:" + slotId
                + " adCached:" + adCached
                + " adShowExpire:" + adShowExpire
                + " adLoadExpire:" + adLoadExpire
                + " lastAdFail:" + lastAdFailed);

        loadAd();
    }

    public final void checkPreloadAd() {
        final String slotId = this.slotId;
        final AdConfig adConfig = this.adConfig;
        final ChargerConfigInfo configInfo = this.configInfo;

        final long currentTime = System.currentTimeMillis();
        final long preloadInterval = ((ActivityParams.Options) null).getPreloadInterval(configInfo);

        final boolean adCached = AdManager.getInstance().isCached(slotId);
        final boolean adPreloadExpire = (currentTime - lastPreloadTime) >= preloadInterval;
        final boolean excuse = !adCached && adPreloadExpire;
        if (!excuse) {
            AdLog.log(AdLog.TAG, "checkPreloadAd false"
                    + " slotId:" + slotId
                    + " adCached:" + adCached
                    + " adPreloadExpire:" + adPreloadExpire);
            return;
        }

        AdLog.log(AdLog.TAG, "checkPreloadAd ok"
                + " slotId:" + slotId
                + " adCached:" + adCached
                + " adPreloadExpire:" + adPreloadExpire);

        preloadAd("poll");
    }

    public final void loadAd() {
        final ViewGroup layoutAd = this.adLayout;
        final String slotId = this.slotId;
        final AdConfig adConfig = this.adConfig;
        final ChargerConfigInfo configInfo = this.configInfo;

        if (layoutAd == null) {
            AdLog.log(AdLog.TAG, "loadAd layoutAd is null");
            return;
        }
        if (StringUtils.isEmpty(slotId)) {
            AdLog.log(AdLog.TAG, "loadAd slotId is empty");
            return;
        }

        final Context appContext = getContext().getApplicationContext();

        layoutAd.setVisibility(View.INVISIBLE);

        BaseActivity.onAdRelease(getHostActivity(), slotId);

        final long startTime = System.currentTimeMillis();

        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder(appContext, slotId);
        requestBuilder.setContainer(layoutAd);
        requestBuilder.setAutoShow(false);
        requestBuilder.setPreload(false);

        AdRequest request = requestBuilder.build();

        AdLog.log(AdLog.TAG, "loadAd start slotId:" + slotId);

        lastAdLoadTime = startTime;
        lastAdFailed = false;

        AdManager.getInstance().showAd(appContext, request, new LoadCallback(this,
                slotId, startTime, appContext));
    }

    public final void preloadAd(final String chance) {
        final String slotId = this.slotId;
        final AdConfig adConfig = this.adConfig;
        final ChargerConfigInfo configInfo = this.configInfo;

        if (adConfig == null || StringUtils.isEmpty(slotId)) {
            AdLog.log(AdLog.TAG, "preloadAd without slotId chance:" + chance);
            return;
        }

        if (AdManager.getInstance().isCached(slotId)) {
            AdLog.log(AdLog.TAG, "preloadAd ad cached chance:" + chance);
            return;
        }

        final Context appContext = getContext().getApplicationContext();
        final long startTime = System.currentTimeMillis();

        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder(appContext, slotId);
        requestBuilder.setPreload(true);

        AdRequest request = requestBuilder.build();

        AdLog.log(AdLog.TAG, "preloadAd start chance:" + chance + " slotId:" + slotId);

        lastPreloadTime = System.currentTimeMillis();

        AdManager.getInstance().showAd(appContext, request, new PreloadCallback(this,
                chance, slotId, startTime));
    }

    public final void onAddAdView(Context context, LoadedAd ad) {
        if (ad == null) {
            AdLog.log(AdLog.TAG, "onAddAdView ad:" + ad);
            return;
        }
        if (!isFragmentAdded()) {
            AdLog.log(AdLog.TAG, "onAddAdView fragment not added ad:" + ad);
            return;
        }

        adLayout.setVisibility(View.VISIBLE);

        final String slotId = this.slotId;
        final AdConfig adConfig = this.adConfig;
        final ChargerConfigInfo configInfo = this.configInfo;

        ad.setOnAdTouchListener(new AdTouchListener(this, context, slotId));
        ad.setOnAdClickListener(new AdClickListener(this));
        ad.setOnCancelAdListener(new AdCancelListener(this));
        ad.setOnPrivacyIconClickListener(new PrivacyIconClickListener(this));
    }

    public final void onAdViewTouchUp(View v) {
        AdLog.log(AdLog.TAG, "onAdViewTouchUp");

        v.setOnTouchListener(null);

        registerDelayAdClickReceiver(v);

        // go to background
        BaseActivity.onAdClicked(getHostActivity());
        BaseActivity.sendToBackground(getHostActivity());
    }

    public final void registerDelayAdClickReceiver(View v) {
        AdLog.log(AdLog.TAG, "registerDelayAdClickReceiver");
        if (userPresentReceiver != null) {
            ReceiverUtils.unregisterReceiver(getContext(), userPresentReceiver);
            userPresentReceiver = null;
        }

        userPresentReceiver = new UserPresentReceiver(this, v);

        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction("mobi.melvono.adlibrary.REAL_USER_PRESENT");
        ReceiverUtils.registerReceiver(getContext(), userPresentReceiver, filter);
    }

    public final void unregisterDelayAdClickReceiver() {
        AdLog.log(AdLog.TAG, "unregisterDelayAdClickReceiver receiver:" + userPresentReceiver);
        if (userPresentReceiver != null) {
            ReceiverUtils.unregisterReceiver(getContext(), userPresentReceiver);
            userPresentReceiver = null;
        }
    }
}
