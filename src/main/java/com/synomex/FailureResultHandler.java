/*
 * Adapts a Function1 callback: it casts the argument to ApiResource.Failure and returns the result
 * of the time watcher's onFailure.
 */
package com.synomex;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class FailureResultHandler implements Function1 {

    @Override
    public final Object invoke(Object result) {
        return ShortVideoApp$initForegroundTimeWatcher$timeWatcher$1$1.onFailure((ApiResource.Failure) result);
    }
}
