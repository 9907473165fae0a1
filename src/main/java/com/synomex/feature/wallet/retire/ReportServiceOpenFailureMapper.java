/*
 * Casts its argument to ApiResource.Failure and returns what reportServiceOpenDialog's onFailure
 * produces. Any other type throws ClassCastException.
 */
package com.synomex.feature.wallet.retire;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ReportServiceOpenFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object result) {
        return PayRetireViewModel$reportServiceOpenDialog$1.onFailure((ApiResource.Failure) result);
    }
}
