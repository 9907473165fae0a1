/*
 * Function1 that casts its argument to ApiResource.Success, throwing otherwise, and returns
 * AppHeartBeatInitializer$onMainActivityCreate$1.onSuccess's result.
 */
package com.synomex.base.stat;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class StatSuccessHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return AppHeartBeatInitializer$onMainActivityCreate$1.onSuccess((ApiResource.Success) obj);
    }
}
