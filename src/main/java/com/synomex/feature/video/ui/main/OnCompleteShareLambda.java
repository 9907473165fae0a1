/*
 * Adapts VideoDetailViewModel$onCompleteShare$2.handleSuccess to a one-argument function; a
 * non-null argument that is not ApiResource.Success throws ClassCastException.
 */
package com.synomex.feature.video.ui.main;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class OnCompleteShareLambda implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        return VideoDetailViewModel$onCompleteShare$2.handleSuccess((ApiResource.Success) o);
    }
}
