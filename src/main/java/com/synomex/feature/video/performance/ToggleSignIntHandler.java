/*
 * Returns the Integer argument negated when negate is true and unchanged otherwise; for example 7
 * becomes -7, and a non-Integer argument throws.
 */
package com.synomex.feature.video.performance;

import kotlin.jvm.functions.Function1;

public final class ToggleSignIntHandler implements Function1 {
    public final boolean negate;

    public ToggleSignIntHandler(boolean negate) {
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
