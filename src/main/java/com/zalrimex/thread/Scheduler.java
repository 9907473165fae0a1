/*
 * Static helpers over one main-looper Handler and one shared cached thread pool, so callers can
 * hop between the main thread and background work without keeping their own handlers or executors.
 */
package com.zalrimex.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on the main thread (optionally after a delay) or on a shared background pool.
 */
public final class Scheduler {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool starts threads as needed and reuses idle ones, so background tasks are never
     * queued behind a fixed thread count.
     */
    private static final ExecutorService threadPool = Executors.newCachedThreadPool();

    private Scheduler() {
    }

    public static ExecutorService getThreadPool() {
        return threadPool;
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static void post(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs at once, before this call returns; from any other
        // thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void runOnMainThread(Runnable task, long delayMillis) {
        // Unlike the undelayed form, this always posts, even when called on the main thread.
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void runOnBackground(Runnable task) {
        threadPool.execute(task);
    }

    /** Drops a main-thread task that has not run yet. */
    public static void removeCallbacks(Runnable task) {
        mainHandler.removeCallbacks(task);
    }
}
