/*
 * Casts the argument to ApiResource.Failure and passes it to the info-fetch step's onPkInfoFailure
 * handler.
 */
package com.obronix.av.room.service.impl;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class PrileTecInfoFailureAdapter implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return PrileTecService$fetchPkInfo$1.onPkInfoFailure((ApiResource.Failure) p);
    }
}
