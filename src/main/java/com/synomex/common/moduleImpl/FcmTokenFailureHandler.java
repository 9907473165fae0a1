/*
 * Adapts a one-argument Kotlin callback: it casts the argument to ApiResource.Failure, hands it to
 * the FCM token report's failure handling and returns that result.
 */
package com.synomex.common.moduleImpl;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class FcmTokenFailureHandler implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return RequestModuleImpl$handleFcmTokenReport$1.invoke$lambda$3$lambda$2((ApiResource.Failure) p0);
    }
}
