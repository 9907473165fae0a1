/*
 * Turns a boolean callback into a no-argument action with a fixed argument chosen by `variant`.
 * The mapping is the reverse of `BooleanCallbackAction`.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvertedBooleanCallbackAction implements Function0 {
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    public final Function1 onConfirm;

    public InvertedBooleanCallbackAction(Function1 onConfirm, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
    }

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
     * Variant 0 passes `false`, and every other variant passes `true`. For example, variant 1
     * calls `onConfirm.invoke(true)`.
     */
    public final void perform() {
        switch (this.variant) {
            case 0:
                this.onConfirm.invoke(false);
                break;
            default:
                this.onConfirm.invoke(true);
                break;
        }
    }
}
