/*
 * Function0 that returns the boxed Integer 1 on every invocation.
 */
package com.synomex.feature.test;

import kotlin.jvm.functions.Function0;

public final class ReturnOneSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return 1;
    }
}
