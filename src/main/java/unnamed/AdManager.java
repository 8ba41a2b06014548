/*
 * Singleton that holds the app's ad state and drives configuration loading and cache refilling.
 * initializeWithParams stores the context, config URL and channel values and starts the ad SDKs on
 * every call. On the first call that has a config URL, it also starts the preload and config
 * services, the main handler and the timer. loadConfig hands the config URL to ConfigLoader.
 * refreshCache saves and restores the open status of outside ads, then posts an AdLoadTask on the
 * main thread for each auto-load node that passes the cache-pool, limit and cache checks.
 * adEnabled gates showAd and the body of initializeWithParams, and battery plus day status decide
 * whether a full cache is topped up.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.ads.core.library.internal.ad.bean.AdNode;
import cn.ads.core.library.internal.other.LoadConfigService;
import cn.ads.core.library.internal.sdkapp.AdPreloadService;

import com.applovin.sdk.AppLovinSdk;
import com.appnext.base.Appnext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ad manager
 */

public class AdManager {

    /**
     * Lazily created by getInstance; volatile, so the double-checked lock there never hands out a
     * partly built instance.
     */
    public static volatile AdManager instance;
    // 各广告平台是否可用
    public static boolean appnextEnabled = true;
    /**
     * Read by isAdTypeEnabled. Each flag starts true, and a type that is not listed there counts
     * as enabled.
     */
    public static boolean admobEnabled = true;
    public static boolean facebookEnabled = true;
    public static boolean applovinEnabled = true;
    public static boolean mopubEnabled = true;
    /**
     * Created only during the one-time setup of the first initialization.
     */
    public Timer refreshTimer;
    //应用上下文
    public Context appContext;
    public ArrayList<Object> pendingNodes;
    /**
     * Handler on the app's main looper. It is made in the first initialization or lazily by
     * loadAdNode, so posted load tasks run on the main thread.
     */
    public Handler mainHandler;
    public Activity currentActivity;
    /**
     * Set from customScheduleUrl at init. loadConfig may replace it with AdConfigHelper's URL, but
     * only once it is already non-empty.
     */
    public String configUrl;
    /**
     * Set by initialize. If it is still empty when initializeWithParams runs, customScheduleUrl is
     * stored instead.
     */
    public String initKey;
    /**
     * channel takes the priceFloor argument and subChannel the priceCeil argument of
     * initializeWithParams.
     */
    public String channel;
    public String subChannel;
    public Drawable drawable;
    /**
     * Registered with the Application once, on the first initializeWithParams call, even when ads
     * are disabled.
     */
    public ActivityLifecycleTracker lifecycleTracker;
    // Loaded full-screen ads by slot name, until shown or released
    public final Map<String, AdSlot> slots = new ConcurrentHashMap<>();

    // Battery status of the device
    public String batteryStatus;
    /**
     * Together with batteryStatus, decides the value of getNetworkStatus.
     */
    public String dayStatus;
    /**
     * Stays true until the one-time setup in initializeWithParams completes. After that, later
     * calls only log a second initialization for that part.
     */
    public boolean firstInit;
    // 广告开关 true-->广告开启，可以正常显示广告  false-->关闭广告，不会显示广告
    public volatile boolean adEnabled;

    /**
     * These defaults make getNetworkStatus start at normal, with ads enabled and first-time setup
     * still pending.
     */
    public AdManager() {

        drawable = null;
        pendingNodes = new ArrayList();
        batteryStatus = "battery_normal";
        dayStatus = "day_normal";
        firstInit = true;
        adEnabled = true;

    }

    /**
     * 供外部回调类取得应用上下文
     */
    public static Context contextOf(AdManager manager) {
        return manager.appContext;
    }

    /**
     * 供外部回调类设置下一次拉取配置的定时
     */
    public static void scheduleConfigLoadFor(AdManager manager, long delay) {
        // Any delay below one hour is raised to one hour inside scheduleConfigLoad.
        manager.scheduleConfigLoad(delay);
    }

    /**
     * 根据广告平台的type判断该平台是否可用
     */
    public static boolean isAdTypeEnabled(String type) {
        // A null or unlisted type fails every equals test and falls through to true.
        return "facebook".equals(type) ? facebookEnabled
                : "admob".equals(type) ? admobEnabled
                : "mopub".equals(type) ? mopubEnabled
                : "appnext".equals(type) ? appnextEnabled
                : "applovin".equals(type) ? applovinEnabled
                : true;
    }

    /**
     * Double-checked locking. The unlocked check skips the lock once an instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * The context is ignored; this returns the same singleton as getInstance().
     */
    public static AdManager getInstance(Context context) {
        return getInstance();
    }

    /**
     * The loaded full-screen ad of the slot, or null.
     */
    public AdSlot getSlot(String slotName) {
        // A null name returns null before the lookup, because ConcurrentHashMap rejects null keys.
        return slotName == null ? null : slots.get(slotName);
    }

    /**
     * 获取缓存广告
     */
    public AdNode getCachedNode(Context context, String slotName) {

        return AdCacheManager.getInstance(context).getNode(slotName);
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    /**
     * 设置state
     */
    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
        AdLog.d(AdLog.TAG, "mBatteryStatus:" + this.batteryStatus);
    }

    public String getNetworkStatus() {

        // Gives normal only when both values are their normal strings, and off when either is its
        // off string; every other mix gives low. Example: battery_off with day_normal fails the
        // first test, passes the second, and gives off.
        return "battery_normal".equals(batteryStatus) && "day_normal".equals(dayStatus) ? "normal"
                : ("battery_off".equals(batteryStatus) || "day_off".equals(dayStatus)) ? "off" : "low";
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * 设置当前的activity
     */
    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * 记录时间
     */
    public void recordLastClickTime(Context mContext) {
        AdLog.d(AdLog.TAG, "morgan-time:" + System.currentTimeMillis());
        // The logged and stored times come from two separate clock reads, so they can differ
        // slightly.
        PrefsHelper.putLong(mContext, "LAST_CLICK_TIME", System.currentTimeMillis());
    }


    /**
     * 拉取广告配置
     */
    public void loadConfig() {
        boolean firstLoad = firstInit;//首次进入时为true
        // Nothing loads until initialization has set configUrl. A non-empty URL from
        // AdConfigHelper then replaces it for this and later loads.
        if (!StringUtils.isEmpty(configUrl)) {
            String url = AdConfigHelper.getConfigUrl();
            if (!TextUtils.isEmpty(url)) {
                configUrl = url;
            }
            AdLog.d(AdLog.TAG, "mConfigUrl load url:" + configUrl);
            AdLog.d(AdLog.TAG_TRACE, "mConfigUrl load url:" + configUrl);
            // The result arrives through a ConfigLoadListener bound to this manager.
            ConfigLoader.load(appContext, configUrl, new ConfigLoadListener(this));
        }
    }

    /**
     * 刷新缓存
     */
    public void refreshCache() {
        // Requires an earlier initializeWithParams, which sets appContext.
        if (appContext == null) {
            return;
        }

        AdLog.d(AdLog.TAG, "refreshCache");

        AdLog.d(AdLog.TAG_TRACE, "开始刷新缓存");

        //取得广告列表信息
        List nodeList = AdCacheManager.getInstance(appContext).getNodes();

        if (nodeList == null) {
            return;
        }

        //非首次加载配置时
        if (!AdStatusStore.getBoolean(appContext, "isFirstLoadConfing", true)) {
            // Runs before keepOutsideAdOpen, so stored status is applied to the nodes before it is
            // overwritten with the current open_status.
            restoreOutsideAdStatus(nodeList);
        }
        //保持 外部监控广告的状态
        keepOutsideAdOpen(nodeList);

        //第一次 --》那么设置为 false  第二次
        handleFirstLoad(nodeList);

        // Order above matters: stored status is restored, then the current status is saved, then
        // the daily flag may switch off. So the very first load skips the restore.
        for (int j = 0; j < nodeList.size(); j++) {
            //拿到 广告列表中，具体哪一个广告
            AdNode node = (AdNode) nodeList.get(j);

            if (node == null) {
                AdLog.e(AdLog.TAG, "node is null,can't refresh!");
            } else if ((node.is_auload) && (isNodeWorkable(appContext, node))) {
                AdLog.d(AdLog.TAG, "is_auload==true: 开关为开" + "slotName: " + " node.slot_id" + node.slot_id + node.slot_name);

                // flowSize is the count handed to loadAdNode. If the cache is not full, it is the
                // full flow size, e.g. 3 flow entries give 3. If the cache is full, it is the
                // cached level, but only when some cached entry is above level 0 and the status is
                // normal.
                int flowSize = 0;
                if (AdCacheChecker.getInstance().isCacheFull(node)) {
                    // 缓存已满
                    if (!AdCacheChecker.getInstance().isAllAtLevel(node, 0)) {
                        flowSize = AdCacheChecker.getInstance().getCachedLevel(node.slot_id);
                        if (!"normal".equals(getNetworkStatus())) {
                            AdLog.d(AdLog.TAG, "cache -->      缓存已满，不是都为1级广告，但是不为Normal状态，不再请求。slotName:node.slot_id" + node.slot_id
                                    + node.slot_name + "CacheSize:" + node.cache_size + "缓存的广告级别为：" + flowSize);
                            // A full cache is topped up only under normal status, so a low or off
                            // status skips this node.
                            continue;
                        }
                    } else {
                        // A full cache whose entries are all at level 0 needs no request.
                        continue;
                    }
                } else {
                    flowSize = node.flow.size();
                }
                // 请求广告
                loadAdNode(node, flowSize);
            }
        }
    }

    /**
     * Posts rather than runs, so loading happens on the main thread. If no handler exists yet, one
     * is built from appContext, which must already be set.
     */
    public final void loadAdNode(final AdNode node, final int flowSize) {
        if (mainHandler == null) {
            mainHandler = new Handler(appContext.getMainLooper());
        }
        mainHandler.post(new AdLoadTask(this, node, flowSize));
    }


    /**
     * 创建 启动下面的Service
     */
    public void startPreloadService(final String action, final String url, final boolean forApp, final int aLong) {
        //判断当前Context是否为空
        if (appContext != null) {
            //重新设置一个Intent
            Intent intent = new Intent();
            //设置要启动的Service
            intent.setClass(appContext,AdPreloadService.class);
            //设置Intent的Action属性
            intent.setAction(action);

            //如果运行当前的SDKInt >=26. 那么启动前台的Service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a background app must use startForegroundService, and the service
                // must then call startForeground soon after starting.
                appContext.startForegroundService(intent);
            } else {
            //否则，启动默认的 后台Service
                appContext.startService(intent);
            }
            // Only an aLong of 0 also schedules the AdPreloadService alarm; the first
            // initialization passes 0.
            if (aLong == 0) {
                AdPreloadService.scheduleAlarm(appContext);
            }
        } else {
            AdLog.e(AdLog.TAG, "上下文对象为空，请检查传入的Context");
        }
    }

    /**
     * Builds a fresh request from the given one with the listener attached, then loads it. If ads
     * are disabled or the request is null, nothing happens and the listener is never called.
     */
    public void showAd(Context context, AdRequest request,
                       AdRequestListener listener) {
        // 广告关闭时不再继续
        if (!adEnabled) {
            AdLog.d(AdLog.TAG, "logic -->      广告关闭");
            return;
        }
        if (request != null) {
            AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder(context, request);
            adRequestBuilder.setListener(listener);
            AdRequest adRequest = adRequestBuilder.build();
            adRequest.load();
        }
    }


    /**
     * 初始化广告SDK，并记录 key
     */
    public void initialize(Context context,
                           String admobAppId, String sdkKey, String customScheduleUrl,
                           String key, String priceFloor, String priceCeil, InitCallback eventListener) {
        // Storing key first means the fallback in initializeWithParams applies only when this key
        // is empty.
        this.initKey = key;
        initializeWithParams(context, admobAppId, sdkKey, customScheduleUrl,
                priceFloor, priceCeil, eventListener);
    }

    /**
     * A null context throws. The SDKs start on every call that passes the adEnabled check. The
     * services, handler, interstitial helper and timer are set up only on the first call with a
     * non-null config URL. A null URL returns early with firstInit still true, so a later call
     * retries the setup.
     */
    public void initializeWithParams(Context context,
                                     String admobAppId, String sdkKey,
                                     String customScheduleUrl, String priceFloor,
                                     String priceCeil, final InitCallback eventListener) {
        //判断Context 是否为空
        if (context == null) {
            throw new IllegalArgumentException("init params Context is NULL");
        }
        // The null guard keeps repeat calls from registering a second tracker with the
        // Application.
        if (lifecycleTracker == null) {
            lifecycleTracker = new ActivityLifecycleTracker(this);
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleTracker);
        }
        // 广告关闭时不再继续
        if (!adEnabled) {
            AdLog.d(AdLog.TAG, "logic -->      广告关闭");
            return;
        }

        if (StringUtils.isEmpty(initKey)) {
            this.initKey = customScheduleUrl;
        }

        this.channel = priceFloor;
        this.subChannel = priceCeil;

        // Keeps the application context rather than the one passed in, so the singleton does not
        // hold an Activity.
        appContext = context.getApplicationContext();
        configUrl = customScheduleUrl;

        AdLog.d(AdLog.TAG, "logic -->      广告进行初始化");
        AdLog.d(AdLog.TAG, "FB Version:" + "5.0.0");

        if (eventListener != null) {
            EventReporter.getInstance(context).setInitCallback(eventListener);
        }
        //是否使用过这与APP，如果第一次使用的话，SharedPreferences里面一定没有值
        if (PrefsHelper.getLong(appContext, "first_init_time", 0L) == 0L) {
            PrefsHelper.putLong(appContext, "first_init_time", System.currentTimeMillis());
            AdLog.d(AdLog.TAG, "logic -->      " + System.currentTimeMillis());
        }
        //进行初始化
        AdSdkInitializer.init(appContext, admobAppId);
        //初始化 appNext
        Appnext.init(context);
        AppLovinSdk.initializeSdk(context);
        AdSdkManager.getInstance().init(appContext, sdkKey);
        AdSdkManager.getInstance().setDebugMode(false);
        AdSdkManager.getInstance().setListener(new SdkInitListener(this));
        //第一次初始化
        if (firstInit) {
            AdLog.d(AdLog.TAG, "logic -->      广告第一次初始化");
            if (configUrl == null) {
                AdLog.e(AdLog.TAG, "配置文件的url为null,请检查传入的配置！");
                AdLog.e(AdLog.TAG_TRACE, "配置文件的url为null,请检查传入的配置！");
                return;
            }

            // Created before the services start, so loadAdNode finds a handler on the main looper.
            mainHandler = new Handler(appContext.getMainLooper());

            startPreloadService("action_load_config", configUrl, firstInit, 0);
            appContext.startService(new Intent(appContext, LoadConfigService.class));

            AdmobInterstitialHelper.init(appContext.getApplicationContext());
            AdStartupHelper.start();
            checkDebugFlag();
            // Cleared only after the one-time setup, so an early return above leaves it set for a
            // retry.
            firstInit = false;
            refreshTimer = new Timer();
        } else {
            AdLog.d(AdLog.TAG, "logic -->      广告第二次始化");
        }
    }

    public final void checkDebugFlag() {
        if (AdLog.debugEnabled) {
            return;
        }
    }

    /**
     * For outside ads only, replaces open_status with the value stored under the slot id,
     * defaulting to the current value. open_status is unboxed, so it must not be null.
     */
    public final void restoreOutsideAdStatus(List<AdNode> nodes) {
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).is_outside_ad) {
                nodes.get(i).open_status = AdStatusStore.getBoolean(appContext, nodes.get(i).slot_id, nodes.get(i).open_status.booleanValue());
            }
        }
    }

    /**
     * 通过AlarmManager定时拉取配置，间隔至少为一小时
     */
    public final void scheduleConfigLoad(long delay) {
        // Delays up to one hour become 3600000 ms. Example: 600000 becomes 3600000, while 7200000
        // stays as it is.
        if (3600000L < delay) {
        } else {
            delay = 3600000L;
        }
        AdLog.d(AdLog.TAG, "finally loadConfig time :" + delay);
        AdLog.d(AdLog.TAG_TRACE, "拉取间隔时间（物理绝对时间） :" + delay);
        Intent autoLoadIntent = new Intent(appContext, AdPreloadService.class);
        autoLoadIntent.setAction("action_load_config");
        // Request code 0 with the same intent gives the same PendingIntent each time, so a new
        // alarm replaces the pending one instead of adding another.
        PendingIntent pendIntent = PendingIntent.getService(appContext, 0, autoLoadIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);

        // ELAPSED_REALTIME: the delay counts from boot time, does not wake the device and ignores
        // wall-clock changes.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delay, pendIntent);
    }

    /**
     * 处理 当天首次加载配置
     */
    public final void handleFirstLoad(List<AdNode> nodes) {
        // On the first refresh of a day this stores false, so every later refresh restores stored
        // outside-ad status before saving it again.
        if (checkNewLoadingData()) {
            //将此设置为false
            AdStatusStore.putBoolean(appContext, "isFirstLoadConfing", false);

            AdLog.d(AdLog.TAG, "sFirstLoadConfig = false ");
            AdLog.d(AdLog.TAG, "isSecondDay");
            for (int i = 0; i < nodes.size(); i++) {
                boolean isOutsideAd = nodes.get(i).is_outside_ad;
            }
        }
    }

    /**
     * 保持
     */
    public final void keepOutsideAdOpen(List<AdNode> nodes) {
        // Saves each outside ad's current open_status under its slot id, where
        // restoreOutsideAdStatus reads it back on later refreshes.
        AdLog.d(AdLog.TAG, "keep outside ad open status");
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).is_outside_ad) {
                //每次保存广告的状态
                AdStatusStore.putBoolean(appContext, nodes.get(i).slot_id, nodes.get(i).open_status.booleanValue());
            }
        }
    }

    /**
     * 判断广告位的缓存池功能是否可用
     */
    public final boolean isNodeWorkable(Context context, AdNode adNode) {

        // True only when the slot's cache pool is left on and AdRequest's limit check passes. The
        // first check uses the given context and the second uses appContext.
        boolean result = false;

        if (PrefsHelper.isCachePoolEnabled(context, adNode.slot_id)) {

            AdLog.d(AdLog.TAG, adNode.slot_id + "isWork--当前的广告位缓存池功能没有被app关闭");
            if (AdRequest.isWithinLimit(appContext, adNode)) {
                AdLog.d(AdLog.TAG, adNode.slot_id + "isWork--不受限制，执行缓存池功能");
                result = true;
            } else {
                AdLog.d(AdLog.TAG, adNode.slot_id + "isWork--已经超过控制限制，不执行缓存池功能");
            }
        } else {
            AdLog.d(AdLog.TAG, adNode.slot_id + "isWork--app已经关闭当前的广告位缓存池功能");
        }

        return result;
    }

    /**
     * 是都存在缓存中
     */
    public boolean isCached(String slotName) {
        AdNode localAdNodeInner = AdCacheManager.getInstance(appContext).getNode(slotName);
        if (localAdNodeInner == null) {
            AdLog.d(AdLog.TAG, "cache -->      缓存是否存在-->没有得到广告的数据");
            return false;
        }

        int showChanceValue = localAdNodeInner.show_chance;
        AdLog.d(AdLog.TAG, "show_chance is:" + showChanceValue);
        boolean result = AdCacheChecker.getInstance().hasCache(localAdNodeInner);
        // A show_chance of 0 keeps the plain cache result, and 1 to 100 keeps it only when the
        // random number is at most the chance. Any other value gives false. Example: with chance
        // 30 and a cache, 25 gives true and 40 gives false.
        if (showChanceValue == 0) {
            AdLog.d(AdLog.TAG, "cache -->      缓存是否存在-->默认的chance为0");
        } else {
            if ((showChanceValue > 0) && (showChanceValue <= 100)) {
                int i = AdStatusStore.randomPercent();
                AdLog.d(AdLog.TAG, "cache -->      random number is " + i);
                //如果 小于 配置的数值，直接显示广告
                if ((i <= showChanceValue) && (result)) {
                    AdLog.d(AdLog.TAG, "cache -->      缓存是否存在-->通过了筛选");
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }


    public String getCountryCode() {
        // Falls back to a single space when no country code is stored.
        return PrefsHelper.getString(appContext, "APP_COUNTRY_CODE", " ");
    }

    /**
     * 判断当前的 广告是否第一次加载缓存
     */
    public final boolean checkNewLoadingData() {
        // Returns true, and stores today, only when the stored day is empty or differs from
        // getToday. So the first call of each day is true and later calls that day are false.
        String sLastLoadingData = AdStatusStore.getString(appContext, "LoaddingData", "");
        AdLog.d(AdLog.TAG, "lastLoadingData" + sLastLoadingData);
        AdLog.d(AdLog.TAG, "nowData" + AdStatusStore.getToday());
        if (StringUtils.isEmpty(sLastLoadingData) || (!sLastLoadingData.equals(AdStatusStore.getToday()))) {
            AdStatusStore.putString(appContext, "LoaddingData", AdStatusStore.getToday());
            return true;
        }
        return false;
    }
}
