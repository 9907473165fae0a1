/*
 * Adapter that casts its argument to ApiResource.Failure and returns
 * SubscriptionGuideDialog$reportServiceOpenDialog$1.handleFailure of it.
 */
package com.synomex.feature.pay;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ReportServiceOpenFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return SubscriptionGuideDialog$reportServiceOpenDialog$1.handleFailure((ApiResource.Failure) p0);
    }
}
