/*
 * Runs queued work in order on one background thread, or posts it to the main thread's looper.
 */
package com.lanvalix.corelib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A serial queue: postRunnable runs tasks in order on the queue's own thread, postMainRunnable on the
 * main thread.
 */
public class DispatchQueue {
    /**
     * A shared queue, created when the class is loaded.
     */
    public static final DispatchQueue nativeQueue = new DispatchQueue("nativeQueue");

    private final ExecutorService executor;
    private Handler mainHandler;

    public DispatchQueue(String name) {
        // Each queue gets one daemon thread named after it. Tasks therefore run one at a time in
        // the order they were posted, and the thread does not keep the process alive.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void postRunnable(Runnable runnable) {
        executor.execute(runnable);
    }

    public void postMainRunnable(Runnable runnable) {
        if (mainHandler == null) {
            // The main-thread Handler is created on first use and reused after that.
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
