/*
 * Function0 that returns whatever TestFunctionActivity$onCreate$28$1.defaultResult() yields on
 * each call.
 */
package com.synomex.feature.test;

import kotlin.jvm.functions.Function0;

public final class EmptyResultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return TestFunctionActivity$onCreate$28$1.defaultResult();
    }
}
