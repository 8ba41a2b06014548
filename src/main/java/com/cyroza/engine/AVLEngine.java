package com.cyroza.engine;

import android.content.Context;

import com.cyroza.engine.core.ModuleContext;
import com.cyroza.engine.core.SdkModule;

/**
 * The engine's facade for the app: start-up, the network switch, and the scans.
 */
public final class AVLEngine {
    public static volatile ModuleContext moduleContext;
    public static volatile SdkModule module;
    public static volatile boolean networkEnabled;

    private AVLEngine() {
    }

    /** Switches the engine's network use (cloud scan, online descriptions). */
    public static void setNetworkEnabled(boolean enabled) {
        networkEnabled = enabled;
        ModuleContext mc = moduleContext;
        if (mc != null) {
            mc.getSettings().setOnlineEnabled(enabled);
        }
    }

    /** Builds the engine module once; later calls return at once. */
    public static synchronized void init(Context context) {
        if (module != null) {
            return;
        }
        ModuleContext mc = new ModuleContext(context);
        mc.getSettings().setOnlineEnabled(networkEnabled);
        moduleContext = mc;
        module = new SdkModule(mc);
    }
}
