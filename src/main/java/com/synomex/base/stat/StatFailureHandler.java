/*
 * Function1 that casts its argument to ApiResource.Failure, throwing otherwise, and returns
 * AppHeartBeatInitializer$onMainActivityCreate$1.onFailure's result.
 */
package com.synomex.base.stat;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class StatFailureHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return AppHeartBeatInitializer$onMainActivityCreate$1.onFailure((ApiResource.Failure) obj);
    }
}
