/*
 * Function1 adapter that casts its argument to ApiResource.Failure and forwards it to
 * TestFunctionActivity$onCreate$26$2$1.onFailure.
 */
package com.synomex.feature.test;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ApiFailureHandler implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return TestFunctionActivity$onCreate$26$2$1.onFailure((ApiResource.Failure) p1);
    }
}
