/*
 * Casts its argument to ApiResource.Success and returns the result of getShareCoinConfigure's
 * onRequestSucceeded; any other argument type throws ClassCastException.
 */
package com.synomex.feature.video;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ShareCoinConfigureSuccessHandler implements Function1 {
    @Override
    public final Object invoke(Object success) {
        return VideoDetailMainViewModel$getShareCoinConfigure$1.onRequestSucceeded((ApiResource.Success) success);
    }
}
