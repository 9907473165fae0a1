/*
 * Two-argument callback that ignores both arguments and always returns Unit, acting as a
 * do-nothing handler.
 */
package com.synomex.feature.wallet.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpIntPairLambda implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
