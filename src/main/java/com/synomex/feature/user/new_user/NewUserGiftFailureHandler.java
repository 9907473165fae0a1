/*
 * Stateless callback that casts its argument to ApiResource.Failure and returns onReceiveFailure's
 * result for it; any other type throws ClassCastException.
 */
package com.synomex.feature.user.new_user;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class NewUserGiftFailureHandler implements Function1 {
    public NewUserGiftFailureHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NewUserGiftViewModel$requestReceiveGift$1.onReceiveFailure((ApiResource.Failure) obj);
    }
}
