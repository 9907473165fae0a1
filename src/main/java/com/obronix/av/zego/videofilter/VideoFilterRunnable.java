/*
 * Packs a task code, a target and an argument into one Runnable, so two unrelated deferred calls
 * can be carried by a single class. run picks the call by the code and casts target and argument
 * to the types that call expects.
 */
package com.obronix.av.zego.videofilter;

import android.os.Looper;

import com.ss.ttvideoengine.TTVideoEngineImpl;

import java.util.concurrent.CountDownLatch;

public final class VideoFilterRunnable implements Runnable {

    public final int taskType;

    public final Object target;

    public final Object argument;

    public VideoFilterRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Code 0 selects the latch call, and every other value falls to the engine call. A
        // mismatched target or argument therefore throws ClassCastException only when run
        // executes, not at construction.
        switch (taskType) {
            case 0:
                VideoFilterHybrid.runWithLatch((VideoFilterHybrid) target, (CountDownLatch) argument);
                break;
            default:
                TTVideoEngineImpl.h((TTVideoEngineImpl) target, (Looper) argument);
        }
    }
}
