/*
 * Adapter that casts its argument to ApiResource.Failure and forwards it to the refresh failure
 * handler, returning that handler's result.
 */
package com.synomex.feature.collect;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class CollectRefreshFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return CollectViewModel$refreshRecommendVideoList$1.handleRefreshFailure((ApiResource.Failure) obj);
    }
}
