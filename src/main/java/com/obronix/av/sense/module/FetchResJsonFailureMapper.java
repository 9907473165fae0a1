/*
 * Wraps IxmeTroDataSource$fetResJson$2$1.mapFailure as a Kotlin Function1, casting its argument to
 * ApiResource.Failure and returning the mapped result unchanged.
 */
package com.obronix.av.sense.module;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class FetchResJsonFailureMapper implements Function1 {

    public FetchResJsonFailureMapper(){}

    @Override
    public final Object invoke(Object p0) {
        return IxmeTroDataSource$fetResJson$2$1.mapFailure((ApiResource.Failure) p0);
    }
}
