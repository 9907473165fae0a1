/*
 * Hands a failed ApiResource to LoginHelper$logOut$3.onLogoutFailure and returns its result.
 */
package com.synomex.feature.db;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class LogOutFailureMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        // Only Failure values are accepted; a Success throws ClassCastException here.
        ApiResource.Failure failure = (ApiResource.Failure) obj;
        return LoginHelper$logOut$3.onLogoutFailure(failure);
    }
}
