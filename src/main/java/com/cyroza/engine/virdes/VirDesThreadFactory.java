/*
 * Names every pool thread "virDes-thread"; other thread settings are inherited from the thread
 * that creates it.
 */
package com.cyroza.engine.virdes;

import java.util.concurrent.ThreadFactory;

public final class VirDesThreadFactory implements ThreadFactory {

    public VirDesThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "virDes-thread");
        return thread;
    }
}
