/*
 * Casts the result of a device-token report to ApiResource.Success and forwards it to
 * onReportSuccess; any other argument type fails with ClassCastException.
 */
package com.synomex.common.stat;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class DeviceTokenReportSuccessHandler implements Function1 {
    @Override
    public final Object invoke(Object apiResource) {
        return BluedFinger$reportDeviceToken$1.onReportSuccess((ApiResource.Success) apiResource);
    }
}
