/*
 * Casts the argument to ApiResource.Success and returns onLikeSuccess's result; a Failure or any
 * other type throws ClassCastException.
 */
package com.synomex.feature.main.ui.foryou;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ForYouUserVideoLikeSuccessMapper implements Function1 {
    @Override
    public final Object invoke(Object it) {
        return ForYouUserVideoModel$onLike$2.onLikeSuccess((ApiResource.Success) it);
    }
}
