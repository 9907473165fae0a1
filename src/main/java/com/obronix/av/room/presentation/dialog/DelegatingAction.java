/*
 * Wraps a no-argument callback so it can be handed out as a Function0 tagged with a mode number.
 * Invoking the wrapper runs the wrapped callback once and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int mode;
    /**
     * Must be non-null, because every branch calls it without a check and a null would throw
     * NullPointerException.
     */
    public final Function0 action;

    public DelegatingAction(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every mode runs the wrapped action
        switch (this.mode) {
            case 0:
                // Whatever the action returns is discarded, and the wrapper returns Unit in its
                // place.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
