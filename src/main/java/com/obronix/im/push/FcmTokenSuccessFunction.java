/*
 * Function1 adapter that casts its argument to ApiResource.Success and returns the result of
 * FcmUtils$handleFcmTokenReport$1.onReportSuccess.
 */
package com.obronix.im.push;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class FcmTokenSuccessFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return FcmUtils$handleFcmTokenReport$1.onReportSuccess((ApiResource.Success) obj);
    }
}
