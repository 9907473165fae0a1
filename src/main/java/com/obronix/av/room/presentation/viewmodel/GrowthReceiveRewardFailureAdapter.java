/*
 * Casts the argument to ApiResource.Failure, passes it to the receive-reward request's onFailure
 * handler and returns whatever that handler returns.
 */
package com.obronix.av.room.presentation.viewmodel;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class GrowthReceiveRewardFailureAdapter implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return GrowthViewModel$requestReceiveReward$1.onFailure((ApiResource.Failure) p);
    }
}
