/*
 * Passes an ApiResource.Failure to SetCompleteOperateCoroutine.onFailure and returns its result;
 * other types throw ClassCastException.
 */
package com.synomex.feature.dialog.review;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ReviewFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return SetCompleteOperateCoroutine.onFailure((ApiResource.Failure) p1);
    }
}
