/*
 * Adapter that casts its argument to ApiResource.Success and returns
 * SubscriptionGuideDialog$reportServiceOpenDialog$1.handleSuccess of it.
 */
package com.synomex.feature.pay;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ReportServiceOpenSuccessMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return SubscriptionGuideDialog$reportServiceOpenDialog$1.handleSuccess((ApiResource.Success) p0);
    }
}
