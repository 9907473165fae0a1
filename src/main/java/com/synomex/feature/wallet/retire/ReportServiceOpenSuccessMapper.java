/*
 * Casts its argument to ApiResource.Success and returns what reportServiceOpenDialog's onSuccess
 * produces. Any other type throws ClassCastException.
 */
package com.synomex.feature.wallet.retire;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ReportServiceOpenSuccessMapper implements Function1 {
    @Override
    public final Object invoke(Object result) {
        return PayRetireViewModel$reportServiceOpenDialog$1.onSuccess((ApiResource.Success) result);
    }
}
