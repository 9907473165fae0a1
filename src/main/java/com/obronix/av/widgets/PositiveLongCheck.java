/*
 * Supplies, on demand, whether the captured long is strictly greater than zero, as a boxed
 * Boolean; zero and negative values yield false.
 */
package com.obronix.av.widgets;

import kotlin.jvm.functions.Function0;

public final class PositiveLongCheck implements Function0 {

    public final long value;

    public PositiveLongCheck(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.value > 0);
    }
}
