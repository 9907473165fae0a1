/*
 * Turns a successful ApiResource into a call to
 * LoginHelper$fetchUserInfo$1$1$1.updatePayCredential and returns its result.
 */
package com.synomex.feature.db;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class FetchUserInfoMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        // Only Success values are accepted; a Failure throws ClassCastException here.
        ApiResource.Success success = (ApiResource.Success) obj;
        return LoginHelper$fetchUserInfo$1$1$1.updatePayCredential(success);
    }
}
