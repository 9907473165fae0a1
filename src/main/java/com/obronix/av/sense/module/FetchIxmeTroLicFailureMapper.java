/*
 * Exposes IxmeTroDataSource$fetchIxmeTroLic$result$1.mapFailure as a Kotlin one-argument function;
 * the argument must be an ApiResource.Failure, or the cast throws.
 */
package com.obronix.av.sense.module;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class FetchIxmeTroLicFailureMapper implements Function1 {

    public FetchIxmeTroLicFailureMapper(){}

    @Override
    public final Object invoke(Object p0) {
        return IxmeTroDataSource$fetchIxmeTroLic$result$1.mapFailure((ApiResource.Failure) p0);
    }
}
