/*
 * Forwards an ApiResource.Failure to SubscriptionViewModel$refreshMemberPoints$1.onFailure and
 * returns that result. The cast throws ClassCastException for other types.
 */
package com.synomex.feature.wallet.subscribed;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class RefreshMemberPointsFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object failure) {
        return SubscriptionViewModel$refreshMemberPoints$1.onFailure((ApiResource.Failure) failure);
    }
}
