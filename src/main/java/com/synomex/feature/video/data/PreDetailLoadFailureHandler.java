/*
 * Casts its argument to ApiResource.Failure and returns the result of preDetailLoad's
 * onRequestFailed; any other argument type throws ClassCastException.
 */
package com.synomex.feature.video.data;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class PreDetailLoadFailureHandler implements Function1 {
    @Override
    public final Object invoke(Object failure) {
        return VideoDetailsDataSourceRepo$preDetailLoad$1.onRequestFailed((ApiResource.Failure) failure);
    }
}
