package com.cyroza.engine.core;

/**
 * Base of an engine detector module, named by its type.
 */
public abstract class DetectorBase extends SdkModule {
    public DetectorBase(ModuleContext moduleContext) {
        super(moduleContext);
    }

    public abstract String getType();
}
