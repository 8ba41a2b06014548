package com.cyroza.engine.scan.core.cache;

import android.content.Context;

/**
 * Builds a result cache: its name (the cache options) and the versions its entries must match.
 */
public class ResultCacheBuilder {
    public final Context context;
    /**
     * Default cache name; one database holds several caches, told apart by name.
     */
    public String name = "local";
    public String engineVer;
    public String sigLibVer;

    public ResultCacheBuilder(Context context) {
        this.context = context;
    }

    public ResultCacheBuilder engineVer(String ver) {
        engineVer = ver;
        return this;
    }

    public ResultCacheBuilder sigLibVer(String ver) {
        sigLibVer = ver;
        return this;
    }

    /**
     * Null keeps the current name.
     */
    public void setOptions(String cacheName) {
        if (cacheName != null) {
            name = cacheName;
        }
    }

    /**
     * A version left null lets the cache accept entries of any version and skips cleanup.
     */
    public ResultCache build() {
        ResultCacheImpl cache = new ResultCacheImpl(context, name);
        cache.setEngineVer(engineVer);
        cache.setSigLibVer(sigLibVer);
        return cache;
    }
}
