package com.cyroza.engine.core;

import android.content.Context;

/**
 * One module of the engine (scan, descriptions, Wi-Fi check): its context, configuration,
 * settings, preferences and data paths.
 */
public class SdkModule {
    public final ModuleContext moduleContext;

    public SdkModule(ModuleContext moduleContext) {
        this.moduleContext = moduleContext;
    }

    public Context getContext() {
        return moduleContext.getEngineContext();
    }

    /**
     * getContext returns the wrapper; this returns the application context inside it.
     */
    public Context getAppContext() {
        return moduleContext.getEngineContext().getApplicationContext();
    }

    public EngineContext getEngineContext() {
        return moduleContext.getEngineContext();
    }

    public ModuleContext getEngine() {
        return moduleContext;
    }

    public Config getConfig() {
        return moduleContext.getConfig();
    }

    /**
     * The engine's shared avl_sdk file.
     */
    public SdkHelper getHelper() {
        return getPreferences("sdk");
    }

    public SdkHelper getPreferences(String name) {
        // Each call builds a new helper over the same named file.
        return new SdkHelper(getContext(), name);
    }

    public String getPath(String name) {
        return moduleContext.getPath(name);
    }
}
