/*
 * Returns the Integer argument negated when the flag is set and unchanged otherwise; for example 3
 * becomes -3, and Integer.MIN_VALUE overflows back to itself.
 */
package com.synomex.feature.video.performance;

import kotlin.jvm.functions.Function1;

public final class ToggleSignIntFunction implements Function1 {
    public final boolean negate;

    public ToggleSignIntFunction(boolean negate) {
        this.negate = negate;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Integer) value).intValue();
        if (this.negate) {
            return Integer.valueOf(-intValue);
        }
        return Integer.valueOf(intValue);
    }
}
