/*
 * Stateless callback that casts its argument to ApiResource.Success and returns onReceiveSuccess's
 * result; a different argument type throws ClassCastException.
 */
package com.synomex.feature.user.new_user;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class NewUserGiftSuccessHandler implements Function1 {
    public NewUserGiftSuccessHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NewUserGiftViewModel$requestReceiveGift$1.onReceiveSuccess((ApiResource.Success) obj);
    }
}
