/*
 * Passes an ApiResource.Failure to ReviewViewModel$getCompleteOperate$1.onFailure and returns its
 * result; other types throw ClassCastException.
 */
package com.synomex.feature.dialog.review;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class CompleteOperateFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return ReviewViewModel$getCompleteOperate$1.onFailure((ApiResource.Failure) p1);
    }
}
