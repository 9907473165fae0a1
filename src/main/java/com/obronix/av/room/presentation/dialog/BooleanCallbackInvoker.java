/*
 * Turns a one-argument callback into a Function0: kind 0 calls it with Boolean.FALSE, any other
 * kind with the Integer 2, and in both cases the callback's result is dropped and Unit returned.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;

    public BooleanCallbackInvoker(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(2);
                return Unit.INSTANCE;
        }
    }
}
