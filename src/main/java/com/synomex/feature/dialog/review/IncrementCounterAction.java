/*
 * Writes a fixed value into a Compose int state each time it is invoked.
 */
package com.synomex.feature.dialog.review;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncrementCounterAction implements Function0 {
    public final MutableIntState counter;
    public final int step;

    public IncrementCounterAction(MutableIntState counter, int step) {
        this.counter = counter;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        // The stored value depends on step, not the current count: step 2 stores 3 however often
        // this runs, and Integer.MAX_VALUE wraps to MIN_VALUE.
        counter.setIntValue(step + 1);
        return Unit.INSTANCE;
    }
}
