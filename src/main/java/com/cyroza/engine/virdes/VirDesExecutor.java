/*
 * Holds one shared pool with a single worker thread and an unbounded queue, so refresh tasks from
 * every manager run one at a time, in the order they were submitted.
 */
package com.cyroza.engine.virdes;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class VirDesExecutor {

    public static final ExecutorService EXECUTOR = new ThreadPoolExecutor(1, 1, 60L,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
            new VirDesThreadFactory());

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
