/*
 * Passes an ApiResource.Failure to OtherDeviceDialog$onCreateView$1$1$1$1$1.onFailure and returns
 * its result; other types throw ClassCastException.
 */
package com.synomex.feature.dialog.other_device;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class DeviceFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return OtherDeviceDialog$onCreateView$1$1$1$1$1.onFailure((ApiResource.Failure) p1);
    }
}
