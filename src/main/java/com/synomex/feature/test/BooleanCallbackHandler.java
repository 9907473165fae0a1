/*
 * Function1 adapter that casts its argument to Boolean and forwards it to
 * TestFunctionActivity$onCreate$15$1.onCheckedChange.
 */
package com.synomex.feature.test;

import kotlin.jvm.functions.Function1;

public final class BooleanCallbackHandler implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return TestFunctionActivity$onCreate$15$1.onCheckedChange((Boolean) p1);
    }
}
