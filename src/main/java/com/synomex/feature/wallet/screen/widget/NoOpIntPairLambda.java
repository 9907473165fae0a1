/*
 * A Function2 that only unboxes both arguments as Integers and returns Unit, so non-Integer
 * arguments throw.
 */
package com.synomex.feature.wallet.screen.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpIntPairLambda implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        ((Integer) first).intValue();
        ((Integer) second).intValue();
        return Unit.INSTANCE;
    }
}
