/*
 * Function1 adapter that casts its argument to ApiResource.Failure and returns the result of
 * FcmUtils$handleFcmTokenReport$1.onReportFailure.
 */
package com.obronix.im.push;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class FcmTokenFailureFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return FcmUtils$handleFcmTokenReport$1.onReportFailure((ApiResource.Failure) obj);
    }
}
