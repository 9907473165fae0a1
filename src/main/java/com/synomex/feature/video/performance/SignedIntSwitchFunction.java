/*
 * Maps an Integer to itself or to its negation, chosen by a mode and a flag.
 */
package com.synomex.feature.video.performance;

import kotlin.jvm.functions.Function1;

public final class SignedIntSwitchFunction implements Function1 {
    public final int mode;
    public final boolean negate;

    public SignedIntSwitchFunction(boolean negate, int mode) {
        this.mode = mode;
        this.negate = negate;
    }

    // Mode 0 negates when the flag is set, any other mode when it is not.
    @Override
    public final Object invoke(Object value) {
        // With negate true, 5 maps to -5 in mode 0 and to 5 in any other mode; with negate false
        // it is the reverse. Integer.MIN_VALUE stays itself when negated because of overflow, and
        // a non-Integer argument throws.
        switch (this.mode) {
            case 0:
                int intValue = ((Integer) value).intValue();
                if (this.negate) {
                    return Integer.valueOf(-intValue);
                }
                return Integer.valueOf(intValue);
            default:
                int otherValue = ((Integer) value).intValue();
                if (!this.negate) {
                    return Integer.valueOf(-otherValue);
                }
                return Integer.valueOf(otherValue);
        }
    }
}
