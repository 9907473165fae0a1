/*
 * Function1 adapter that casts its argument to ApiResource and returns
 * TestFunctionActivity$onCreate$27$1.onResource of it.
 */
package com.synomex.feature.test;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ApiResourceHandler implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return TestFunctionActivity$onCreate$27$1.onResource((ApiResource) p1);
    }
}
