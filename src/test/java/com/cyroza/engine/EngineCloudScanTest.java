package com.cyroza.engine;

import static com.cyroza.engine.EngineTestSupport.EICAR;
import static com.cyroza.engine.EngineTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.cyroza.engine.core.Config;
import com.cyroza.engine.core.SdkHelper;
import com.cyroza.engine.scan.control.CloudScanController;
import com.cyroza.engine.scan.control.ParallelScanController;
import com.cyroza.engine.scan.control.ScanOutputDispatcher;
import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanHandlerCallback;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;
import com.cyroza.engine.scan.core.source.PathScanSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import stub.server.CloudScanRoute;
import stub.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class EngineCloudScanTest {
    private static final String DROPPER = "AVL cloud test sample: dropper APK\n";
    private static final String CLEAN_APP = "AVL cloud test sample: clean app\n";
    private Context ctx;
    private File dir;

    @Before
    public void setUp() throws Exception {
        // The stub server and its cloud route must be up before the engine is pointed at them.
        LocalServer.start();
        CloudScanRoute.register();
        ctx = RuntimeEnvironment.getApplication();
        EngineTestSupport.startEngine(ctx, true);
        // Cloud requests go to the local stub route instead of the configured server.
        AVLEngine.module.getConfig().put(Config.CLOUD_SCAN_URL, "http://127.0.0.1:" + LocalServer.PORT + CloudScanRoute.PATH);
        dir = new File(ctx.getCacheDir(), "cloud");
        // Every test starts on Wi-Fi. Tests that need mobile data switch networks themselves.
        network(ConnectivityManager.TYPE_WIFI, 0);
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.start();
    }

    private void network(int type, int subtype) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype,
                true, NetworkInfo.State.CONNECTED);
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    /** Runs a scan of dir through the strategy; verdicts by file name. */
    private Map<String, ScanRecord> scan(boolean cloudOnly) throws Exception {
        EngineTestSupport cb = new EngineTestSupport();
        if (cloudOnly) {
            CloudScanController cloud = AVLEngine.cloudController;
            cloud.accepts(null);
            cloud.startWith(new PathScanSource(dir.getPath()), new ScanOutputDispatcher(cb));
        } else {
            assertTrue(AVLEngine.scanPath(dir.getPath(), cb));
        }
        cb.awaitEnd();
        // The last message must be MSG_FINISHED, so a stopped scan fails here.
        assertEquals(ScanHandlerCallback.MSG_FINISHED, (int) cb.what.get(cb.what.size() - 1));
        Map<String, ScanRecord> byName = new HashMap<>();
        for (Object r : cb.all(ScanHandlerCallback.MSG_RESULT)) {
            byName.put(((ScanRecord) r).getFileName(), (ScanRecord) r);
        }
        // There must be exactly one result per file name in dir, including files written before
        // earlier scans in the same test.
        assertEquals(dir.list().length, byName.size());
        return byName;
    }

    @Test
    public void cloudScanReportsServerVerdictsAndCountsMobileData() throws Exception {
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        write(dir, "dropper.apk", DROPPER);
        write(dir, "clean.apk", CLEAN_APP);
        write(dir, "other.bin", "nothing known\n");
        Map<String, ScanRecord> r = scan(true);
        assertEquals(ScanState.BLACK, r.get("dropper.apk").getState());
        assertEquals("Trojan/Android.Dropper.c", r.get("dropper.apk").getVirusName());
        assertEquals(ScanState.WHITE, r.get("clean.apk").getState());
        assertEquals(ScanState.UNKNOWN, r.get("other.bin").getState());
        // The LTE scan must have added to the mobile data count.
        assertTrue(AVLEngine.module.getHelper().getLong("TotalDataConsumed") > 0);
    }

    @Test
    public void networkRulesAndDailyMobileCap() throws Exception {
        File dropper = write(dir, "dropper.apk", DROPPER);
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        // On EDGE the cloud is not used, and the file gets DISABLE.
        assertEquals(ScanState.DISABLE, scan(true).get("dropper.apk").getState());

        CloudScanController cloud = AVLEngine.cloudController;
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        SdkHelper helper = AVLEngine.module.getHelper();
        // Today's day number, for example 1700000000000 ms / 86400000 = 19675. With this the
        // stored count counts as today's, and it is set one over the daily limit.
        helper.putLong("DataConsumeRecordDay", System.currentTimeMillis() / 86400000L);
        helper.putLong("TotalDataConsumed", cloud.config.getDataLimit() + 1);
        // Over the cap on mobile data, the cloud refuses even a single file.
        assertEquals(ScanState.DISABLE, cloud.scanOne(new FileScanRequest(dropper.getPath())).getState());
        // Wi-Fi traffic is not capped.
        network(ConnectivityManager.TYPE_WIFI, 0);
        // Same file with the count still over the cap, but on Wi-Fi the cloud answers again.
        assertEquals(ScanState.BLACK, cloud.scanOne(new FileScanRequest(dropper.getPath())).getState());
    }

    @Test
    public void combinedScanMergesLocalAndCloudVerdicts() throws Exception {
        write(dir, "eicar.com", EICAR);
        write(dir, "dropper.apk", DROPPER);
        write(dir, "other.bin", "nothing known\n");
        Map<String, ScanRecord> r = scan(false);
        assertEquals("Virus/Test.Eicar.a", r.get("eicar.com").getVirusName());
        assertEquals(ScanState.BLACK, r.get("dropper.apk").getState());
        assertEquals("Trojan/Android.Dropper.c", r.get("dropper.apk").getVirusName());
        // In the combined scan, a file neither side knows is GREY, while the cloud-only scan marks
        // it UNKNOWN.
        assertEquals(ScanState.GREY, r.get("other.bin").getState());
    }

    @Test
    public void combinedSingleFileScanUsesCloudVerdictOnceCached() throws Exception {
        File dropper = write(dir, "dropper.apk", DROPPER);
        // Unknown to the local engine; a background cloud run fills the cloud cache.
        assertEquals(ScanState.GREY, AVLEngine.scanFile(dropper.getPath()).getState());
        // Waits at most 500 × 10 ms = 5 s for the background cloud run to end.
        for (int i = 0; i < 500 && ParallelScanController.cloudStarted; i++) {
            Thread.sleep(10);
        }
        ScanRecord second = AVLEngine.scanFile(dropper.getPath());
        assertEquals(ScanState.BLACK, second.getState());
        assertEquals("Trojan/Android.Dropper.c", second.getVirusName());
    }

    @Test
    public void serverStoppedEndsWithLocalOrCachedVerdicts() throws Exception {
        write(dir, "dropper.apk", DROPPER);
        // This first run, with the server up, puts dropper.apk's verdict in the cloud cache.
        assertEquals(ScanState.BLACK, scan(true).get("dropper.apk").getState());
        LocalServer.stop();
        write(dir, "eicar.com", EICAR);
        Map<String, ScanRecord> cloud = scan(true);
        // With the server stopped, the cached file keeps its verdict and the uncached one fails.
        assertEquals(ScanState.BLACK, cloud.get("dropper.apk").getState());
        assertEquals(ScanState.FAILURE, cloud.get("eicar.com").getState());
        write(dir, "other.bin", "nothing known\n");
        Map<String, ScanRecord> combined = scan(false);
        // The combined scan still gives local verdicts without the server.
        assertEquals("Virus/Test.Eicar.a", combined.get("eicar.com").getVirusName());
        assertEquals(ScanState.GREY, combined.get("other.bin").getState());
    }
}
