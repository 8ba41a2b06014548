/*
 * Runs a Wi-Fi safety scan as three background checks (ARP, evil device, and connection plus
 * SSL/MITM) and reports each outcome to a ScanResultHandler through a Handler on the main looper.
 * Results gather in one WifiCheckResult per run. EventReporter receives it once, from stop on a
 * manual stop or from finishDetection when the last task ends. The detector's own monitor orders
 * start, stop and finishDetection. The lock object guards callback, mainHandler and every post, so
 * nothing is sent once stopped is set or the listener has cleared the handler.
 */
package com.cyroza.engine.wifi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.cyroza.engine.core.DetectorBase;
import com.cyroza.engine.core.EngineContext;
import com.cyroza.engine.core.ModuleContext;
import com.cyroza.engine.report.EventReporter;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.concurrent.TaskExecutor;
import com.cyroza.engine.util.crypto.Hex;
import com.cyroza.engine.wifi.probe.ArpShield;
import com.cyroza.engine.wifi.probe.NetUtils;
import com.cyroza.engine.wifi.probe.SslStripChecker;
import com.cyroza.engine.report.MitmReporter;
import com.cyroza.engine.wifi.state.ProbeSession;
import com.cyroza.engine.wifi.state.WifiCache;
import com.cyroza.engine.wifi.info.DefaultScanOptions;
import com.cyroza.engine.wifi.info.WifiConnectionInfo;
import com.cyroza.engine.wifi.info.PrefStore;
import com.cyroza.engine.wifi.model.WifiCheckResult;
import com.cyroza.engine.wifi.model.ScanOptions;
import com.cyroza.engine.wifi.info.SecurityTypeResolver;
import com.cyroza.engine.wifi.model.WifiState;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class WifiDetector extends DetectorBase {
    /**
     * Guards callback, mainHandler and stopped, together with each post to the handler.
     */
    public final Object lock = new Object();
    public ScanOptions config;
    public WifiCheckResult result;//config对象存储检测配置项  result对象存储检测的结果
    public Handler mainHandler;
    public TaskExecutor executor;
    /**
     * Counts the tasks of the current run that have not finished; each start makes a fresh
     * counter.
     */
    public volatile AtomicInteger pendingTasks;//原子操作int，标记是否完成
    public long startTime;
    public ScanResultHandler callback;
    /**
     * Volatile so tasks can check it without the lock; once it is true, every post site skips its
     * message.
     */
    public volatile boolean stopped;


    public WifiDetector(ModuleContext mc, ScanOptions config) {
        super(mc);
        if (config == null) {
            this.config = new DefaultScanOptions();
        } else {
            this.config = config;
        }
        this.executor = null;
    }


    /**
     * The count holds all three tasks before the first is submitted, so a fast task cannot reach
     * zero while later tasks are still being submitted.
     */
    private void submitTask(DetectionTask task) {
        executor.execute(task);
    }

    /**
     * Begins a run and returns 0 only when no executor is active. While a run is going, it hands
     * the new callback to the running callback's onDetectionFinished and returns 0, or returns -1
     * when the callback has already been cleared.
     */
    public final synchronized int start(ScanResultHandler scannerCallback) {//检测开始方法
        if (executor == null || executor.isShutdown()) {
            executor = new TaskExecutor();
            pendingTasks = new AtomicInteger(3);
            stopped = false;
            synchronized (lock) {
                callback = scannerCallback;
                mainHandler = new Handler(Looper.getMainLooper(), callback);//在主线程的looper上运行。
                // The listener copies callback when it is built, so this must follow the
                // assignment above; later it clears only this run's callback and handler.
                callback.setListener(new ScanStateListener(this));
            }
            startTime = System.currentTimeMillis();
            result = new WifiCheckResult();
            // Cleared before any task starts, so entries from an earlier run, such as the "arp" IP
            // read by stop, do not carry over.
            WifiCache.clear();
            synchronized (lock) {
                if (mainHandler != null && !stopped) {
                    // Posted before any task is submitted, so onStart is queued ahead of every
                    // result.
                    mainHandler.sendEmptyMessage(0);//发送空Message
                }
            }
            submitTask(new DetectionTask(this, 3));//进行钓鱼wifi的检测
            submitTask(new DetectionTask(this, 1));//进行局域网arp攻击的检测
            submitTask(new DetectionTask(this, 2));//进行当前的一些网络状态扫描
            return 0;
        } else {
            synchronized (lock) {//上述if判断，判断工作是否停止
                if (callback != null) {
                    callback.onDetectionFinished(scannerCallback);
                    return 0;
                } else {
                    return -1;
                }
            }
        }
    }

    /**
     * Returns -1 when no run is active, for example after finishDetection has shut the executor
     * down, so each run is reported only once.
     */
    public final synchronized int stop() {
        if (executor != null && !executor.isShutdown()) {
            synchronized (lock) {
                if (mainHandler != null && !stopped) {
                    // On a manual stop, cached Wi-Fi info and any pending ARP attacker IP are
                    // pushed into the result first, and the ARP code 2 is posted before stop
                    // code 5.
                    WifiCache.fillWifiInfo(getEngineContext(), result);
                    String tapIp = WifiCache.remove("arp");
                    if (!TextUtils.isEmpty(tapIp)) {
                        if (result != null) {
                            result.setArpAttacker(tapIp);
                        }
                        Message message = mainHandler.obtainMessage(2, 2, 0);
                        mainHandler.sendMessage(message);
                    }
                    mainHandler.sendEmptyMessage(5);
                }
                // Set under the lock, so tasks that are still running post nothing more, and
                // finishDetection will skip message 6 and the report.
                stopped = true;
            }
            executor.shutdown();
            EventReporter.report(result);
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public final String getType() {
        return "wifi";
    }

    /**
     * Collects the session, posts connection info as code 1, and returns the session with its
     * collection time in milliseconds stored through setStartTime. Connected needs both the Wi-Fi
     * state and a ready session.
     */
    private ProbeSession buildResult() {//搜集当前的WIFI信息
        long startNanos = System.nanoTime();
        WifiState wifiState = new WifiState(getEngineContext());
        WifiConnectionInfo connectionInfo = new WifiConnectionInfo();

        ProbeSession session = WifiState.collect(config);//收集当前WIFI信息

        connectionInfo.setWifiEnabled(wifiState.isWifiEnabled());
        connectionInfo.setConnected(wifiState.isConnected() && session.isReady());

        // Stays -1 when Wi-Fi is off and becomes "ERROR" below; a resolver result of 2 gives
        // "PSK".
        int securityType = -1;
        if (connectionInfo.isWifiEnabled()) {
            securityType = SecurityTypeResolver.resolve(getEngineContext());
        }

        connectionInfo.setSecurityType(securityType);

        if (result != null) {
            result.setSecurityType(SECURITY_TYPES[securityType < 0 ? 4 : securityType]);
        }

        synchronized (lock) {
            if (mainHandler != null && !stopped) {
                Message message = mainHandler.obtainMessage(1);
                message.obj = connectionInfo;
                mainHandler.sendMessage(message);
            }
        }

        session.setStartTime(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos));
        return session;
    }

    /**
     * Indexed by the resolver's type; index 4 is used for any negative type.
     */
    public static final String[] SECURITY_TYPES = { "NONE", "WEP", "PSK",
            "EAP", "ERROR" };

    /**
     * Posts code 3 carrying one of three results. It is -1 when Wi-Fi is off or has no IP, and 0
     * when the gateway differs from the configured one or the port probe fails. It is 2, with
     * "pineapple" recorded, when the fingerprint matches or the port answers. A null result object
     * changes only whether the finding is recorded, never the code.
     */
    public static void detectEvilDevice(WifiDetector detector) {
        int result;
        ScanOptions options = detector.config;
        WifiCheckResult checkResult = detector.result;
        EngineContext context = detector.getEngineContext();
        WifiState inspector = new WifiState(context);
        boolean wifiEnabled = inspector.isWifiEnabled();
        if (!wifiEnabled || inspector.getIpAddress() == 0) {
            Logger.warn("EvilDevice", "wifi not enabled when detect evilDevice");
            result = -1;
        } else {//判断手机是否连接上恶意WIFI
            inspector.refresh();
            if (!TextUtils.equals(inspector.getGatewayIp(), options.getPineappleGateway())){
                if (checkResult != null) {
                    checkResult.setEvilDevice("");
                }
                result = 0;
            } else{ //连接的WIFI网关为172.16.42.1
                // The fingerprint hashes SSID, BSSID and gateway together; a match with the stored
                // "fp" value gives 2 without probing the gateway again.
                String storedId = new PrefStore(context).getString("fp", "");
                String fingerprintSource = inspector.getSsid()+inspector.getBssid()+inspector.getGatewayIp();
                String currentId = Hex.hash(fingerprintSource);
                if (!TextUtils.isEmpty(storedId) && currentId.equals(storedId)) {//已储存的FP与当前一致
                   if (checkResult == null) {
                        result = 2;
                    } else {
                        checkResult.setEvilDevice("pineapple");
                        result = 2;
                    }
                } else if (!NetUtils.isPortAvailable(inspector.getGatewayIp(),options.getTimeout())) {//检测网关端口
                    if (checkResult == null) {
                        result = 0;
                    } else {
                        checkResult.setEvilDevice("");
                        result = 0;
                    }
                } else {
                    // Storing the fingerprint here lets later scans of the same network skip the
                    // port probe.
                    new PrefStore(context).putString("fp", currentId);
                    if (checkResult == null) {
                        result = 2;
                    } else {
                        checkResult.setEvilDevice("pineapple");
                        result = 2;
                    }
                }
            }
        }
        synchronized (detector.lock) {
            if (detector.mainHandler != null && !detector.stopped) {
                Message message = detector.mainHandler.obtainMessage(3, result, 0);
                detector.mainHandler.sendMessage(message);
            }
        }
    }

    /**
     * A check result of -2 posts nothing.
     */
    public static void detectArp(WifiDetector detector) {
        int result = ArpShield.startCheck(detector, detector.config,
                detector.result);
        synchronized (detector.lock) {
            // Removing the cached "arp" IP under the lock means stop, which reads it under the
            // same lock, reports an attacker only while this check has not yet finished.
            WifiCache.remove("arp");
            if ((detector.mainHandler != null) && (!detector.stopped)
                    && (result != -2)) {
                Message message = detector.mainHandler.obtainMessage(2, result, 0);
                detector.mainHandler.sendMessage(message);
            }
        }
    }

    public static ProbeSession collectInfo(WifiDetector detector) {
        return detector.buildResult();
    }

    /**
     * A session with exactly 2 retries counts as a MITM finding. Its id is logged, the current
     * Wi-Fi details go into the result, and code 4 carries 2 without the SSL strip check. Any
     * other retry count runs SslStripChecker.
     */
    public static void handleResult(WifiDetector wifiDetector, ProbeSession session) {
        int result;
        int retryCount = session.getRetries();
        if (retryCount == 2) {
            MitmReporter.logMitmId(session);
            WifiState wifiState = new WifiState(wifiDetector.getEngineContext());
            if (wifiDetector.result != null) {
                wifiState.refresh();
                wifiState.refreshDetails();
                wifiDetector.result.setMitmInfo(wifiState.getInfo());
            }
            result = 2;
        } else {
            result = SslStripChecker.checkWithoutCache(wifiDetector, wifiDetector.config,
                    wifiDetector.result, session);
        }
        synchronized (wifiDetector.lock) {
            if (wifiDetector.mainHandler != null && !wifiDetector.stopped) {
                Message message = wifiDetector.mainHandler.obtainMessage(4, result, 0);
                wifiDetector.mainHandler.sendMessage(message);
            }
        }
    }

    public static void finishDetection(WifiDetector detector) {
        // Locks the detector, the same monitor as start and stop, so that a new start cannot
        // come between shutting down and the end message, and be ended in its turn.
        synchronized (detector) {
            if (detector.executor != null && !detector.executor.isShutdown()) {
                try {
                    // If the runtime lacks shutdownNow, the NoSuchMethodError leads to a plain
                    // shutdown instead.
                    detector.executor.shutdownNow();
                } catch (NoSuchMethodError err) {
                    Logger.error("catch an error", err);
                    detector.executor.shutdown();
                }
            }

            // Skipped after a manual stop, because stop has already reported.
            if (!detector.stopped) {
                EventReporter.report(detector.result);
            }

            synchronized (detector.lock) {
                if (detector.mainHandler != null && !detector.stopped) {
                    detector.mainHandler.sendEmptyMessage(6);
                }
                // Set even when no message was sent, so this run is marked ended and later posts
                // are dropped.
                detector.stopped = true;
            }
        }
        MitmReporter.clearIds();
    }

    /**
     * With three tasks the calls return 2, 1 and 0, in whatever order the tasks end.
     */
    public static int decrementPending(WifiDetector detector) {
        return detector.pendingTasks.decrementAndGet();
    }

    public static boolean isStopped(WifiDetector detector) {
        return detector.stopped;
    }

    public static Object getLock(WifiDetector detector) {
        return detector.lock;
    }

    /**
     * Both clear helpers always return null; the listener calls them while holding lock.
     */
    public static ScanResultHandler clearCallback(WifiDetector detector) {
        detector.callback = null;
        return null;
    }

    public static Handler clearMainHandler(WifiDetector detector) {
        detector.mainHandler = null;
        return null;
    }
}
