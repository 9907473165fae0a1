/*
 * Wraps a Function0 so that each call runs it once and returns Unit.INSTANCE.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every kind forwards to the same callback.
public final class RechargeForwardingCallback implements Function0 {
    public final int kind;
    public final Function0 callback;

    /**
     * Only kinds 0 and 1 have their own branches; every other value reaches default, with the same
     * effect.
     */
    public RechargeForwardingCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The callback's result is discarded.
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
