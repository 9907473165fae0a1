/*
 * Adapts a Function1 call to the complete-operate failure lambda; an argument that is not
 * ApiResource.Failure throws ClassCastException.
 */
package com.synomex.feature.profile.fill;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class CompleteOperateFailureHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object failure) {
        return FillUserInformationViewModel$getCompleteOperate$1.onFailure$lambda$0((ApiResource.Failure) failure);
    }
}
