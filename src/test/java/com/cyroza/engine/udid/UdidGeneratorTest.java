package com.cyroza.engine.udid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.cyroza.engine.core.EngineContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.zip.CRC32;

@RunWith(RobolectricTestRunner.class)
public class UdidGeneratorTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every static cache is reset before each test, so an id computed by an earlier test
        // cannot be returned in place of a fresh one.
        UdidGenerator.randomIdCache = "";
        UdidGenerator.androidIdCache = "";
        UdidGenerator.deviceHashCache = "";
        UdidGenerator.deviceIdCache = "";
        UdidGenerator.serialCache = "";
        UdidGenerator.serialHashCache = "";
    }

    @Test
    public void randomIdIsKeptInItsFile() {
        String id = UdidGenerator.getRandomUdid(app);
        // A random id has five dash-separated groups.
        assertEquals(5, id.split("-").length);
        assertEquals(id, UdidGenerator.getRandomUdid(app));
        // Only the in-memory cache is cleared here, so getting the same id back shows it was read
        // from storage and not generated again.
        UdidGenerator.randomIdCache = "";
        assertEquals(id, UdidGenerator.getRandomUdid(app));
        String padded = UdidGenerator.getPaddedRandomUdid(app);
        // The padded form is always 128 characters: 92 zeros followed by the id, so the id itself
        // is 36 characters.
        assertEquals(128, padded.length());
        assertTrue(padded.matches("0{92}" + id));
    }

    @Test
    public void eachSourceGivesAStableId() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("356938035643809");
        String serial = Build.SERIAL;
        // SERIAL is a static final field, so it is set through reflection and restored in the
        // finally block, keeping the change out of other tests.
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "R58M12ABCDE");
        try {
            checkSources();
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "SERIAL", serial);
        }
    }

    void checkSources() {

        String androidId = UdidGenerator.getAndroidIdUdid(app);
        String imeiHash = UdidGenerator.getDeviceHashUdid(app);
        String serialHash = UdidGenerator.getSerialHashUdid();
        String imeiParts = UdidGenerator.getDeviceUdid(app);
        String serialParts = UdidGenerator.getSerialUdid();
        assertTrue(androidId.matches("[0-9A-F]{64}"));
        assertNotEquals(androidId, imeiHash);
        // Segmented ids: 2 random characters around each hashed 5-character part.
        assertTrue(imeiParts, imeiParts.matches("[A-Z0-9]{2}([0-9A-F]{64}[A-Z0-9]{2}){3}"));
        // The 11-character serial gives two hashed 5-character parts plus its trailing "E", which
        // is kept as it is (5 + 5 + 1).
        assertTrue(serialParts, serialParts.matches("[A-Z0-9]{2}([0-9A-F]{64}[A-Z0-9]{2}){2}E[A-Z0-9]{2}"));

        // setUp() empties the caches, so equal values after it show that each id is recomputed
        // from its source and is not just remembered.
        setUp();
        assertEquals(androidId, UdidGenerator.getAndroidIdUdid(app));
        assertEquals(imeiHash, UdidGenerator.getDeviceHashUdid(app));
        assertEquals(serialHash, UdidGenerator.getSerialHashUdid());
    }

    @Test
    public void macUidIsCrcAndSumOfTheMac() {
        // getMacUid() takes no context, so the engine context is set up before it is called.
        EngineContext.init(app);
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("00:11:22:AA:BB:CC");
        shadowOf(wm).setConnectionInfo(info);

        // Expected value: the CRC32 and the byte sum of the lower-case MAC without colons, each
        // byte-reversed and printed as 8 hex digits, which makes 16 characters in all.
        CRC32 crc = new CRC32();
        crc.update("001122aabbcc".getBytes());
        int sum = 0;
        for (byte b : "001122aabbcc".getBytes()) {
            sum += b;
        }
        assertEquals(String.format("%08x%08x", Integer.reverseBytes((int) crc.getValue()), Integer.reverseBytes(sum)),
                UdidGenerator.getMacUid());
    }
}
