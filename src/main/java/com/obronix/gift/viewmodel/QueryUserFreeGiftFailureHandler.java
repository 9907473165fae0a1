/*
 * Adapts a failure callback. invoke casts its argument to ApiResource.Failure, so any other type
 * throws, and it returns whatever GiftPanelViewModel$queryUserFreeGift$1.reportFailure gives back.
 */
package com.obronix.gift.viewmodel;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class QueryUserFreeGiftFailureHandler implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ApiResource.Failure failure = (ApiResource.Failure) obj;
        Object reportFailure = GiftPanelViewModel$queryUserFreeGift$1.reportFailure(failure);
        return reportFailure;
    }
}
