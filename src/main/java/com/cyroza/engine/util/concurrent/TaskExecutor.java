package com.cyroza.engine.util.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool that runs up to three tasks at once; more wait in the queue.
 */
public final class TaskExecutor extends ThreadPoolExecutor {
    public TaskExecutor() {
        // Core size equals max size, so extra tasks wait in the unbounded queue. The 30 s
        // keep-alive only matters if core threads are allowed to time out.
        super(3, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
