/*
 * Wraps a one-argument boolean callback as a no-argument action, so a caller can fire it with a
 * fixed value chosen by `variant` when the instance is built.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAction implements Function0 {
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    public final Function1 callback;

    public BooleanCallbackAction(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * Both branches run `perform` and return `Unit`, so the boolean passed to the callback never
     * shows up in the return value.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 passes `true` to the callback, and every other variant passes `false`, so two
     * instances over one callback can serve as a yes and no pair.
     */
    public final void perform() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(true);
                break;
            default:
                this.callback.invoke(false);
                break;
        }
    }
}
