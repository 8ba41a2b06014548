/*
 * Application subclass that brings up each SDK and engine in a fixed order when the process
 * starts. It first stores the static context and applies the saved language, then starts AppsFlyer
 * tracking and records the first-install time. Next it initializes analytics, crash reporting,
 * notifications, the AVL engine, ads with clean and charge configs, a core service and promotions.
 * After AppInitializer runs, it copies the viruses.db asset into the files directory once for each
 * newer version code, which it tracks in preferences. The constructor builds an init thread around
 * InitRunnable but does not start it, and the static call* helpers forward to the matching
 * instance methods.
 */
package com.quameza.security;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.ant.security.cleaner.junk.R;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.cyroza.engine.AVLDebug;
import com.cyroza.engine.AVLEngine;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quameza.security.components.view.LanguageSettingActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ActivityTracker;
import unnamed.ActivityTrackerListener;
import unnamed.AdInitListener;
import unnamed.AdLogger;
import unnamed.AdManager;
import unnamed.AppContext;
import unnamed.AppInitializer;
import unnamed.ChargeConfigListener;
import unnamed.ChargeSettings;
import unnamed.CleanConfigListener;
import unnamed.CleanSettings;
import unnamed.ConversionCallback;
import unnamed.InitRunnable;
import unnamed.Logger;
import unnamed.MemoryUtils;
import unnamed.NotificationHelper;
import unnamed.PrefsUtils;
import unnamed.PromotionManager;
import unnamed.SystemInfoManager;

public class MyApplication extends Application {
    public final String tag = MyApplication.class.getSimpleName();
    public Thread initThread;
    /**
     * Assigned at the start of onCreate; null before then.
     */
    public static Context appContext;

    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * One shared listener instance, handed to AppsFlyer on each initAppsFlyer call.
     */
    public static AppsFlyerConversionListener conversionListener = new ConversionCallback();

    public static void initAppsFlyer(Context context) {
        // use your dev_key to initialize the AppsFlyer SDK
        AppsFlyerLib.getInstance().init(context.getResources().getString(R.string.AF_DEV_KEY), conversionListener, context);
        // The cast requires the context to be the Application itself rather than an Activity;
        // onCreate passes this.
        AppsFlyerLib.getInstance().startTracking((Application) context);
    }

    public static void callInitAvlEngine(MyApplication application) {
        application.initAvlEngine();
    }

    public static void callStartCoreService(MyApplication application) {
        application.startCoreService();
    }

    public MyApplication() {
        // The thread is only created here; nothing in this class starts it.
        initThread = new Thread(new InitRunnable(this));
    }

    public void onPreInit() {
    }

    /**
     * Copies an asset into the app's files directory, replacing an older copy.
     */
    public final void copyAsset(final String assetName) {
        File myDir = getFilesDir();
        // The copy keeps the asset's own name, so a later copy overwrites the previous file.
        File file = new File(myDir, assetName);

        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = getAssets().open(assetName);
            out = new FileOutputStream(file);
            // Copies in 1024-byte chunks and writes only the bytes read; a 2500-byte asset goes
            // through as 1024, 1024, then 452.
            byte[] buff = new byte[1024];
            int read;
            while ((read = in.read(buff)) != -1) {
                out.write(buff, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is not kept.
            file.delete();
        } finally {
            try {
                in.close();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before every other step so later init code that reads the static field or AppContext
        // finds a context.
        appContext = this;
        AppContext.setContext(this);
        AppContext.setApplication(this);
        LanguageSettingActivity.applyLanguage(this);

        MyApplication.initAppsFlyer(this);

        // Runs before the other SDK setup, so the first launch is timestamped before anything
        // else.
        recordFirstInstall();
        initAnalytics();
        initCrashReport();
        initNotification();
        initAvlEngine();
        initAds();
        startCoreService();
        initPromotion();

        AppInitializer.init(this);
        // Stored default 0 makes a fresh install always copy; stored 12 with current 13 copies and
        // stores 13, while stored 13 with current 13 skips.
        if (MemoryUtils.getVersionCode(AppContext.getContext()) > PrefsUtils.getInt("init_version_code", 0)) {
            copyAsset("viruses.db");
            // Saved after the copy, so the copy is not repeated until the version code rises
            // again.
            PrefsUtils.putInt("init_version_code", MemoryUtils.getVersionCode(AppContext.getContext()));
        }

        onConsentChanged(Logger.enabled);

    }

    public void initAds() {
        AdLogger.enabled = true;

        // The ad config key is the config_ad_full string with "5" appended; the remaining string
        // arguments are passed as literals.
        AdManager.getInstance().initialize(this, getApplicationContext().getString(R.string.admob_app_id),
                getApplicationContext().getString(R.string.hillsmobi_app_key),
                getApplicationContext().getResources().getString(R.string.config_ad_full) + "5", "", "gp", "gp", new AdInitListener(this));

        ActivityTracker.setEnabled(true);
        ActivityTracker.init(this, new ActivityTrackerListener(this));

        // Clean and charge configs follow the same pattern as ads: a resource key plus "5", a
        // second string, and a listener bound to this application.
        CleanSettings.init(this, getApplicationContext().getResources().getString(R.string.config_clean_full) + "5", "", new CleanConfigListener(this));
        CleanSettings.setCount(10);

        ChargeSettings.init(this, getApplicationContext().getResources().getString(R.string.config_charge_full) + "5", "1004", new ChargeConfigListener(this));
    }

    public final void initAvlEngine() {
        // Network access and debug logging are switched on before AVLEngine.init, so the engine
        // starts with them set.
        AVLEngine.setNetworkEnabled(true);
        AVLDebug.setLogEnable(true);
        AVLEngine.init(this);
    }

    public void initCrashReport() {
        // The trailing false is Bugly's debug-mode flag.
        CrashReport.initCrashReport(getApplicationContext(),
                getApplicationContext().getResources().getString(R.string.bugly_app_id), false);
    }

    public final void startCoreService() {
        SystemInfoManager.getInstance(this).start();
    }

    public final void initAnalytics() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public final void initPromotion() {
        PromotionManager.getInstance().init(this);
    }

    public final void initNotification() {
        NotificationHelper.init(this, 1, null);
    }

    public final void onConsentChanged(boolean value) {
    }

    public final void recordFirstInstall() {
        // The default of true sends a fresh install into this branch once; the flag is then false,
        // so FIRST_INTER_TIME keeps the very first launch time.
        if (PrefsUtils.getBoolean(this, "FIRST_INTER_USER", true) == true) {
            PrefsUtils.putBoolean(this, "FIRST_INTER_USER", false);
            PrefsUtils.putLong(this, "FIRST_INTER_TIME", System.currentTimeMillis());
        }
    }
}
