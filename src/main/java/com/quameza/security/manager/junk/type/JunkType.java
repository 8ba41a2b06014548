package com.quameza.security.manager.junk.type;

/**
 * Kinds of junk the junk screen lists: app caches and temp/log files.
 */
public enum JunkType {
    /**
     * AppCache sets this for every cache entry, whichever subclass.
     */
    SYSTEM_CACHE,
    TMP_LOG
}
