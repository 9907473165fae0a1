/*
 * Adapts a one-argument Kotlin callback: it casts the argument to ApiResource.Success, hands it to
 * the FCM token report's success handling and returns that result.
 */
package com.synomex.common.moduleImpl;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class FcmTokenSuccessHandler implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return RequestModuleImpl$handleFcmTokenReport$1.invoke$lambda$1$lambda$0((ApiResource.Success) p0);
    }
}
