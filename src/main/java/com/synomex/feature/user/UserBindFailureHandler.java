/*
 * Stateless callback that casts its argument to ApiResource.Failure and hands it to showSendError,
 * returning that result; other argument types throw ClassCastException.
 */
package com.synomex.feature.user;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class UserBindFailureHandler implements Function1 {
    public UserBindFailureHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return UserBindAccountsViewModel$reqSendVerifyCode$1.showSendError((ApiResource.Failure) obj);
    }
}
