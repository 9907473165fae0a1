/*
 * Casts its argument to ApiResource.Success and returns whatever
 * VideoDetailViewModel$onLike$2.handleSuccess returns for it.
 */
package com.synomex.feature.video.ui.main;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class OnLikeLambda implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        return VideoDetailViewModel$onLike$2.handleSuccess((ApiResource.Success) o);
    }
}
