/*
 * Wraps a Function0 and, on invoke, calls it once and returns Unit; all three branch cases do the
 * same, so branch does not change the outcome.
 */
package com.obronix.av.room.presentation.screen.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunActionWrapper implements Function0 {
    public final int branch;
    /**
     * Its result is discarded; callers always get Unit.
     */
    public final Function0 input;

    public RunActionWrapper(Function0 input, int branch) {
        this.branch = branch;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                this.input.invoke();
                return Unit.INSTANCE;
            case 1:
                this.input.invoke();
                return Unit.INSTANCE;
            default:
                this.input.invoke();
                return Unit.INSTANCE;
        }
    }
}
