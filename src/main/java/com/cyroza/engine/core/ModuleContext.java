package com.cyroza.engine.core;

import android.content.Context;

import java.io.File;

/**
 * What every engine module is built from: the engine context, the configuration and the
 * settings, and the engine's data folder.
 */
public class ModuleContext {
    public final EngineContext engineContext;
    public final EngineSettings settings;
    public final Config config;

    public ModuleContext(Context context) {
        // Makes this context's application the global engine context, replacing one from another
        // application.
        this.engineContext = EngineContext.init(context);
        this.settings = new EngineSettings();
        this.config = new Config(settings);
    }

    public EngineContext getEngineContext() {
        return engineContext;
    }

    public EngineSettings getSettings() {
        return settings;
    }

    public Config getConfig() {
        return config;
    }

    /** The engine's folder of the named data kind (e.g. "kw" descriptions). */
    public String getPath(String name) {
        // For example, getPath("kw") gives <files dir>/avl/kw. The folder is not created here.
        return new File(new File(engineContext.getFilesDir(), "avl"), name).getAbsolutePath();
    }
}
