package com.obronix.av.room.presentation.screen.gift.reward;

import kotlin.jvm.functions.Function1;

/**
 * Returns the int or its negation: kind 0 negates when the flag is false, any other kind when it is true.
 */
public final class NegatingIntMapper implements Function1 {
    public final int kind;

    public final boolean negate;

    public NegatingIntMapper(boolean negate, int kind) {
        this.kind = kind;
        this.negate = negate;
    }

    @Override
    public final Object invoke(Object value) {
        // Example: with negate false, kind 0 maps 5 to -5 and kind 1 keeps 5. Integer.MIN_VALUE
        // negates to itself.
        // A null or non-Integer value throws here.
        int intValue = (Integer) value;
        switch (this.kind) {
            case 0:
                return !this.negate ? -intValue : intValue;
            default:
                return this.negate ? -intValue : intValue;
        }
    }
}
