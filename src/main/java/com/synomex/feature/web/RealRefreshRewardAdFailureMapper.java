/*
 * Casts its argument to ApiResource.Failure and returns
 * JSBridge$realRefreshRewardAd$3$1.ignoreFailure applied to it.
 */
package com.synomex.feature.web;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class RealRefreshRewardAdFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object failure) {
        return JSBridge$realRefreshRewardAd$3$1.ignoreFailure((ApiResource.Failure) failure);
    }
}
