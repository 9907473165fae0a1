/*
 * Wraps a no-argument callback as an action. Every `variant` value, 0 through 3 and beyond, ends
 * in the same call to `onCancel`.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimpleCallbackAction implements Function0 {
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    public final Function0<Unit> onCancel;

    public SimpleCallbackAction(Function0<Unit> onCancel, int variant) {
        this.variant = variant;
        this.onCancel = onCancel;
    }

    /**
     * Each case and the default run `perform` and return `Unit`.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            case 2:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    /**
     * All branches call `onCancel.invoke()`, so `variant` does not change what happens. The
     * callback must not be null, because it is called without a check.
     */
    public final void perform() {
        switch (this.variant) {
            case 0:
                this.onCancel.invoke();
                break;
            case 1:
                this.onCancel.invoke();
                break;
            case 2:
                this.onCancel.invoke();
                break;
            default:
                this.onCancel.invoke();
                break;
        }
    }
}
