package com.cyroza.engine.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.cyroza.engine.config.SwitchPolicy;
import com.cyroza.engine.core.Config;
import com.cyroza.engine.core.ModuleContext;
import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.wifi.model.ScanOptions;
import com.cyroza.engine.wifi.model.WifiState;
import com.cyroza.engine.wifi.probe.ArpShield;
import com.cyroza.engine.wifi.probe.SslStripChecker;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.wifi.info.WifiConnectionInfo;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The Wi-Fi check on a simulated connection: gateway 127.0.0.1, an ARP table file, a local HTTP
 * probe server, a local HTTPS server with a self-signed certificate, and a listener on the
 * pineapple port of the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiDetectorTest {
    static final String BSSID = "aa:bb:cc:00:00:01";
    static final String ATTACKER = "de:ad:be:ef:00:07";
    /**
     * A reply with no Date header. With it, the probe alone does not clear the network, and the
     * HTTPS certificate check decides the result.
     */
    static final String FIDDLER = "HTTP/1.1 200 This buggy server did not return headers\r\nConnection: close\r\n\r\n";

    /**
     * This list is synchronized because detector callbacks can arrive from worker threads while
     * the test thread reads it.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Every server opened by serve() is kept here so tearDown can close it and free its port.
     */
    final List<ServerSocket> sockets = new ArrayList<>();
    HttpsServer https;
    SSLContext serverTls;
    SSLSocketFactory defaultFactory;
    SwitchPolicy logPolicy;
    String arpPath;
    File arpFile;
    ScanOptions options;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID(BSSID);
        // The phone's address is on the same loopback subnet as the gateway.
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        shadowOf(wm).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f; // 127.0.0.1
        dhcp.netmask = 0x00ffffff;
        shadowOf(wm).setDhcpInfo(dhcp);
        // The scan entry matches the connected SSID and BSSID and carries a WPA2-PSK capability,
        // which the first test sees as security=2 and securityType "PSK".
        shadowOf(wm).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("HomeNet", BSSID, "[WPA2-PSK-CCMP][ESS]", -50, 2437)));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        arpFile = File.createTempFile("arp", ".txt");
        // The detector reads its ARP table from this path. The old path is kept so tearDown can
        // put it back.
        arpPath = WifiState.arpFile;
        WifiState.arpFile = arpFile.getPath();
        // trustServerCertificate() replaces the process-wide default factory, so the original one
        // is saved for tearDown.
        defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        serverTls = selfSignedTls();
        // Port 0 takes a free port. checkUrl is built from the port actually bound.
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverTls));
        https.createContext("/", ex -> {
            // A length of -1 sends the headers with no body.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        https.start();

        options = new ScanOptions();
        options.mode = 1 | 2;
        // A 300 ms check keeps each run short. Tests that must act during a run raise duration to
        // 3000.
        options.sleep = 100;
        options.duration = 300;
        options.threshold = 60000;
        options.timeout = 4000;
        options.flags = 4;
        options.pineappleGateway = "127.0.0.1";
        options.checkUrl = "https://127.0.0.1:" + https.getAddress().getPort() + "/";
        // Logging is switched on at every level with stats off, so the single EventReporter line
        // can be counted. The old policy is restored in tearDown.
        logPolicy = Logger.policy;
        Logger.setPolicy(new SwitchPolicy() {
            @Override public boolean isStatEnabled() { return false; }
            @Override public boolean isLogEnabled(int level) { return true; }
            @Override public void applyConfig(Config config) { }
        });
    }

    @After
    public void tearDown() throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        https.stop(0);
        for (ServerSocket s : sockets) {
            s.close();
        }
        arpFile.delete();
        WifiState.arpFile = arpPath;
        Logger.setPolicy(logPolicy);
    }

    @Test
    public void attackedNetworkIsReportedOnEveryCheckAndEndsOnce() throws Exception {
        // The gateway and a second host share one MAC.
        writeArp("127.0.0.1", ATTACKER, "127.0.0.7", ATTACKER);
        options.probeUrl = serve(0, FIDDLER);
        serve(1471, null); // the pineapple's management port answers on the gateway

        WifiDetector detector = new WifiDetector(new ModuleContext(RuntimeEnvironment.getApplication()), options);
        // A start that is accepted returns 0.
        assertEquals(0, detector.start(new Recorder()));
        awaitEnd();

        assertTrue(events.toString(), events.contains("start"));
        assertTrue(events.toString(), events.contains("device wifi=true connected=true security=2"));
        assertTrue(events.toString(), events.contains("arp 2"));
        assertTrue(events.toString(), events.contains("mitm 2"));
        assertTrue(events.toString(), events.contains("evil 2"));
        // "finish" must be the last event and must appear exactly once.
        assertEquals(events.toString(), "finish", events.get(events.size() - 1));
        assertEquals(1, Collections.frequency(events, "finish"));
        assertEquals(ATTACKER, detector.result.suspect);
        assertEquals("pineapple", detector.result.evilDevice);
        assertEquals("PSK", detector.result.securityType);
        // One run logs exactly one report.
        assertEquals(1, ShadowLog.getLogsForTag("EventReporter").size());

        // A clean table on the same network inside the threshold still reads as spoofed ("HC").
        writeArp("127.0.0.1", "aa:bb:cc:00:00:02");
        events.clear();
        detector.start(new Recorder());
        awaitEnd();
        assertTrue(events.toString(), events.contains("arp 2"));
        assertEquals("HC", detector.result.suspect);
    }

    @Test
    public void cleanNetworkPassesEveryCheck() throws Exception {
        // A second host with its own MAC, a probe answered through a proxy-marked path, and the
        // HTTPS host's certificate trusted by the platform.
        writeArp("127.0.0.1", "aa:bb:cc:00:00:02", "127.0.0.7", "10:20:30:40:50:60");
        options.probeUrl = serve(0, FIDDLER);
        trustServerCertificate();

        WifiDetector detector = new WifiDetector(new ModuleContext(RuntimeEnvironment.getApplication()), options);
        detector.start(new Recorder());
        awaitEnd();

        assertTrue(events.toString(), events.contains("arp 0"));
        assertTrue(events.toString(), events.contains("mitm 0"));
        assertTrue(events.toString(), events.contains("evil 0"));
        assertEquals("finish", events.get(events.size() - 1));

        // The same network whose BSSID changes during a check is reported, the new BSSID as suspect.
        options.duration = 3000;
        events.clear();
        detector.start(new Recorder());
        // Waiting one second lets the 3000 ms check get under way before the BSSID changes
        // mid-check.
        Thread.sleep(1000);
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm.getConnectionInfo()).setBSSID(ATTACKER);
        awaitEnd();
        assertTrue(events.toString(), events.contains("arp 2"));
        assertEquals(ATTACKER, detector.result.suspect);
    }

    @Test
    public void originProbeAnswerSkipsCertificateCheckAndPineappleIsRemembered() throws Exception {
        writeArp("127.0.0.1", "aa:bb:cc:00:00:02");
        options.probeUrl = serve(0, "HTTP/1.1 200 OK\r\nDate: " + httpDate() + "\r\nContent-Length: 0\r\n\r\n");
        serve(1471, null);
        ModuleContext mc = new ModuleContext(RuntimeEnvironment.getApplication());

        new WifiDetector(mc, options).start(new Recorder());
        awaitEnd();
        // The self-signed HTTPS server is never asked: the probe's answer is an origin's.
        assertTrue(events.toString(), events.contains("mitm 0"));
        assertTrue(events.toString(), events.contains("evil 2"));

        // The same network stays flagged by its stored fingerprint once the port is closed.
        sockets.remove(sockets.size() - 1).close();
        events.clear();
        new WifiDetector(mc, options).start(new Recorder());
        awaitEnd();
        assertTrue(events.toString(), events.contains("evil 2"));
    }

    @Test
    public void twoBrokenProbeAnswersCountAsInterception() throws Exception {
        writeArp("127.0.0.1", "aa:bb:cc:00:00:02");
        // An empty answer: the request is read and the connection is closed with no bytes written.
        // The certificate is trusted, so only the probe can flag the network.
        options.probeUrl = serve(0, "");
        trustServerCertificate();

        new WifiDetector(new ModuleContext(RuntimeEnvironment.getApplication()), options).start(new Recorder());
        awaitEnd();
        assertTrue(events.toString(), events.contains("mitm 2"));
    }

    @Test
    public void manualStopEndsWithOnStopAndOneReport() throws Exception {
        writeArp("127.0.0.1", "aa:bb:cc:00:00:02");
        options.probeUrl = serve(0, FIDDLER);
        options.duration = 3000;

        WifiDetector detector = new WifiDetector(new ModuleContext(RuntimeEnvironment.getApplication()), options);
        detector.start(new Recorder());
        // Idling runs the start work posted to the main looper before stop() is called.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, detector.stop());
        // This waits up to 300 × 50 ms = 15 s for the worker executor to shut down.
        for (int i = 0; i < 300 && !detector.executor.isTerminated(); i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(detector.executor.isTerminated());
        assertEquals("stop", events.get(events.size() - 1));
        assertTrue(events.toString(), !events.contains("finish"));
        assertEquals(1, ShadowLog.getLogsForTag("EventReporter").size());
    }

    @Test
    public void startRightAfterStopReportsTheNewRun() throws Exception {
        writeArp("127.0.0.1", "aa:bb:cc:00:00:02");
        options.probeUrl = serve(0, FIDDLER);
        options.duration = 3000;

        WifiDetector detector = new WifiDetector(new ModuleContext(RuntimeEnvironment.getApplication()), options);
        detector.start(new Recorder());
        shadowOf(Looper.getMainLooper()).idle();
        detector.stop();
        // The old run's stop message is handled after the new start.
        assertEquals(0, detector.start(new Recorder()));
        shadowOf(Looper.getMainLooper()).idle();
        // Events from the stopped run are dropped here, so the "finish" awaited next belongs to
        // the new run.
        events.clear();
        awaitEnd();
        assertTrue(events.toString(), events.contains("finish"));
    }

    @Test
    public void staticChecksWithoutCallbackOrErrorText() throws Exception {
        // Another host answering with the gateway's MAC is found with no result callback too.
        writeArp("127.0.0.1", ATTACKER, "127.0.0.7", ATTACKER);
        // With a null callback the result only comes back as the return value. 2 is the same code
        // the callback reports as "arp 2".
        assertEquals(2, ArpShield.startCheck(new SdkModule(new ModuleContext(RuntimeEnvironment.getApplication())), options, null));

        // A direct request failing with an I/O error that has no message reads as clean.
        CookieHandler cookies = CookieHandler.getDefault();
        // Every request through this handler fails with an IOException that has no message.
        CookieHandler.setDefault(new CookieHandler() {
            @Override public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) throws IOException {
                throw new IOException();
            }
            @Override public void put(URI uri, Map<String, List<String>> headers) { }
        });
        try {
            options.checkUrl = serve(0, FIDDLER);
            assertEquals(0, SslStripChecker.checkDirect(options));
        } finally {
            CookieHandler.setDefault(cookies);
        }
    }

    void awaitEnd() throws InterruptedException {
        // This waits up to 400 × 50 ms = 20 s. The main looper is idled each round so that work
        // posted to it runs.
        for (int i = 0; i < 400 && !events.contains("finish") && !events.contains("stop"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs anything posted after the final event.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void writeArp(String... ipMac) throws Exception {
        // The layout follows the Linux /proc/net/arp table: a header, then one row per host, with
        // flags 0x2 marking a complete entry.
        StringBuilder sb = new StringBuilder("IP address       HW type     Flags       HW address            Mask     Device\n");
        // Arguments come in IP and MAC pairs. An odd count throws on the missing MAC.
        for (int i = 0; i < ipMac.length; i += 2) {
            sb.append(ipMac[i]).append("        0x1         0x2         ").append(ipMac[i + 1]).append("     *        wlan0\n");
        }
        Files.write(arpFile.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A local TCP server on 127.0.0.1 that answers every connection with the text (or nothing). */
    String serve(int port, String answer) throws Exception {
        ServerSocket server = new ServerSocket();
        // Address reuse lets a fixed port such as 1471 be bound again right after an earlier test
        // closed it.
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", port));
        sockets.add(server);
        Thread t = new Thread(() -> {
            // Closing the socket in tearDown makes accept() throw, which ends this loop.
            while (!server.isClosed()) {
                try (Socket s = server.accept()) {
                    // A null answer accepts the connection and closes it at once, so the port only
                    // shows as open.
                    if (answer != null) {
                        InputStream in = s.getInputStream();
                        int c, last4 = 0;
                        // Bytes are read until CR LF CR LF ends the request headers, with the last
                        // four bytes held in one int. The reply is only written after that, or at
                        // end of stream.
                        while ((c = in.read()) >= 0 && (last4 = (last4 << 8) | c) != 0x0d0a0d0a) {
                        }
                        OutputStream out = s.getOutputStream();
                        out.write(answer.getBytes(StandardCharsets.US_ASCII));
                        out.flush();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // The thread is a daemon, so a blocked accept() never keeps the JVM alive.
        t.setDaemon(true);
        t.start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    SSLContext selfSignedTls() throws Exception {
        // Any old keystore is deleted first, because -genkeypair fails if the alias already
        // exists.
        File ks = new File("target/wifi-test.p12");
        ks.delete();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", "secret", "-alias", "s",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-validity", "2").redirectErrorStream(true).start();
        // keytool must exit with 0, or there is no keystore to load.
        assertEquals(0, p.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(ks)) {
            store.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The trust managers come from the same store, so this context trusts its own certificate
        // when used as the client factory.
        tmf.init(store);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return ctx;
    }

    void trustServerCertificate() {
        // This changes the default for every HttpsURLConnection in the process. tearDown restores
        // it.
        HttpsURLConnection.setDefaultSSLSocketFactory(serverTls.getSocketFactory());
    }

    static String httpDate() {
        // HTTP date format, with a US locale and GMT so that day and month names do not depend on
        // the machine.
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date());
    }

    /**
     * Records each callback as a short string. A call to onDetectionFinished shows up as "busy".
     */
    class Recorder extends ScanResultHandler {
        @Override public void onStart() { events.add("start"); }
        @Override public void onFinish() { events.add("finish"); }
        @Override public void onConnectionInfo(WifiConnectionInfo d) {
            events.add("device wifi=" + d.isWifiEnabled() + " connected=" + d.isConnected() + " security=" + d.getSecurityType());
        }
        @Override public void onArpResult(int result) { events.add("arp " + result); }
        @Override public void onEvilDeviceResult(int result) { events.add("evil " + result); }
        @Override public void onWifiResult(int result) { events.add("mitm " + result); }
        @Override public void onStop() { events.add("stop"); }
        @Override public void onDetectionFinished(ScanResultHandler next) { events.add("busy"); }
    }
}
