/*
 * Passes an ApiResource.Failure to GuideFillGenderViewModel$fillInformation$2.onFailure and
 * returns its result; other argument types throw ClassCastException.
 */
package com.synomex.feature.dialog.guigender;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class GenderFillFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return GuideFillGenderViewModel$fillInformation$2.onFailure((ApiResource.Failure) p1);
    }
}
