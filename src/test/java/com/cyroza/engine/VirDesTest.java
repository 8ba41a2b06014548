package com.cyroza.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyroza.engine.virdes.VirDesExecutor;
import com.cyroza.engine.virdes.VirDesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class VirDesTest {
    private static final String MALICIOUS = "Malicious app: can harm your device or steal your data. Uninstall it.";

    private VirDesManager start(boolean online) throws Exception {
        EngineTestSupport.startEngine(RuntimeEnvironment.getApplication(), online);
        return AVLEngine.getVirDesManager();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "zh")
    public void familyTextInDeviceLanguage() throws Exception {
        assertEquals("伪装安装程序：冒充正常应用，擅自发送扣费短信。", start(false).getVirDes("Trojan/Android.Fakeinst.a"));
    }

    @Test
    public void unknownFamilyGetsCommonTextOfItsRiskClass() throws Exception {
        VirDesManager vdm = start(false);
        assertEquals("EICAR test file: a harmless file made to test antivirus programs.", vdm.getVirDes("Virus/Test.Eicar.a"));
        // A family with no text of its own gets the common text of its risk class, which the test
        // pairs with the prefix before the slash.
        assertEquals(MALICIOUS, vdm.getVirDes("Trojan/Android.Nofile.b"));
        assertEquals("Risky app: has functions that can be misused.", vdm.getVirDes("Riskware/Android.Nofile.a"));
        assertEquals("Adware: shows ads you did not ask for.", vdm.getVirDes("Adware/Android.Nofile.a"));
        // A string that is not a virus name gives null.
        assertNull(vdm.getVirDes("not a virus name"));
    }

    @Test
    public void onlineDescriptionIsCachedAndServedNextTime() throws Exception {
        LocalServer.start();
        EngineTestSupport.startEngine(RuntimeEnvironment.getApplication(), true);
        AVLEngine.module.getConfig().put(com.cyroza.engine.core.Config.VIRDES_URL,
                "http://127.0.0.1:" + LocalServer.PORT + "/avl/virdes/");
        VirDesManager vdm = AVLEngine.getVirDesManager();
        // The first online lookup answers at once with the class text, and the family text comes
        // from the server later.
        assertEquals(MALICIOUS, vdm.getVirDes("Trojan/Android.Dropper.c"));
        // An empty task submitted after the fetch. Waiting on it relies on the executor running
        // tasks in order.
        VirDesExecutor.getExecutor().submit(() -> { }).get();
        assertEquals("Dropper: downloads and installs other harmful apps.", vdm.getVirDes("Trojan/Android.Dropper.c"));
    }
}
