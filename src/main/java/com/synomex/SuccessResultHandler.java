/*
 * Adapts a Function1 callback: it casts the argument to ApiResource.Success and returns the result
 * of the time watcher's onSuccess.
 */
package com.synomex;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class SuccessResultHandler implements Function1 {

    @Override
    public final Object invoke(Object result) {
        return ShortVideoApp$initForegroundTimeWatcher$timeWatcher$1$1.onSuccess((ApiResource.Success) result);
    }
}
