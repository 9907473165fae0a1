/*
 * Adapts a Function1 call to the fill-information failure lambda; an argument that is not
 * ApiResource.Failure throws ClassCastException.
 */
package com.synomex.feature.profile.edit;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class FillInformationFailureHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object failure) {
        return EditUserInfoViewModel$fillInformation$1.onRequestFailed$lambda$0((ApiResource.Failure) failure);
    }
}
