/*
 * Maps an Integer offset to a signed int. When negate is false the sign is flipped, so 40 gives
 * -40, and when negate is true the value is returned unchanged.
 */
package com.obronix.av.room.presentation.screen.car;

import kotlin.jvm.functions.Function1;

public final class DirectionSignFunction implements Function1 {
    public final boolean negate;

    public DirectionSignFunction(boolean negate) {
        this.negate = negate;
    }

    @Override
    public final Object invoke(Object toOffset) {
        int intValue = ((Integer) toOffset).intValue();
        return !negate ? -intValue : intValue;
    }
}
