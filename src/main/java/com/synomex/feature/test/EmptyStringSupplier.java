/*
 * Function0 that returns the same empty string on every invocation.
 */
package com.synomex.feature.test;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return "";
    }
}
