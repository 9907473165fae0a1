/*
 * Function1 adapter that casts its argument to ApiResource.Failure and returns
 * TestFunctionActivity$onCreate$28$1.onFailure of it.
 */
package com.synomex.feature.test;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ApiFailureHandler2 implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return TestFunctionActivity$onCreate$28$1.onFailure((ApiResource.Failure) p1);
    }
}
