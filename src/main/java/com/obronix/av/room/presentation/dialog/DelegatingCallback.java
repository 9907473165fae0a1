/*
 * Wraps a Function0 so that invoking it runs the wrapped callback once and returns Unit.INSTANCE,
 * whatever kind holds.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every kind forwards to the same callback.
public final class DelegatingCallback implements Function0 {
    /**
     * Any int is accepted here; values other than 0 to 5 go to the default branch.
     */
    public final int kind;
    public final Function0 callback;

    public DelegatingCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The callback's own return value is discarded and only Unit.INSTANCE is returned;
                // an exception thrown by the callback propagates to the caller.
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
