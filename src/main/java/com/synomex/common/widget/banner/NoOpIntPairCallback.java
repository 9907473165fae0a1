/*
 * Callback for two Integers that does nothing with them; the unboxing casts still throw on null or
 * non-Integer arguments.
 */
package com.synomex.common.widget.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpIntPairCallback implements Function2 {
    @Override
    public final Object invoke(Object a, Object b) {
        ((Integer) a).intValue();
        ((Integer) b).intValue();
        return Unit.INSTANCE;
    }
}
