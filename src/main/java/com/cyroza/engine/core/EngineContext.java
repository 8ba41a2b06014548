package com.cyroza.engine.core;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The engine-wide context: the application context, set once when the engine starts.
 */
public class EngineContext extends ContextWrapper {
    private static volatile EngineContext instance;

    public EngineContext(Context base) {
        // Wraps the application context when there is one, so no single activity is held.
        super(base.getApplicationContext() != null ? base.getApplicationContext() : base);
    }

    /**
     * Null until init has run.
     */
    public static EngineContext getInstance() {
        return instance;
    }

    /** Makes the engine context of the given context the global one and returns it. */
    public static synchronized EngineContext init(Context context) {
        // The instance is replaced only for a different application context. Repeated calls for
        // one app return the same instance.
        if (instance == null || instance.getBaseContext() != context.getApplicationContext()) {
            instance = new EngineContext(context);
        }
        return instance;
    }
}
