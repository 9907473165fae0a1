/*
 * Kotlin one-argument function on a boxed Integer that returns the value negated when negate is
 * false and unchanged when it is true.
 */
package com.obronix.av.room.presentation.screen.gift.reward;

import kotlin.jvm.functions.Function1;

public final class ConditionalNegator implements Function1 {

    public final boolean negate;

    public ConditionalNegator(boolean negate) {
        this.negate = negate;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = (Integer) value;
        return !this.negate ? -intValue : intValue;
    }
}
