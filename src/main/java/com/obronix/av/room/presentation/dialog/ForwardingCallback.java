/*
 * Adapts a Function0 so that each invocation runs the wrapped callback exactly once and yields
 * Unit.INSTANCE.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every kind forwards to the same callback.
public final class ForwardingCallback implements Function0 {
    public final int kind;
    public final Function0 callback;

    /**
     * Takes the callback first and the kind second. kind only picks a switch branch, and values
     * outside 0 to 5 fall to default.
     */
    public ForwardingCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Whatever the callback returns is dropped, and any exception it throws reaches
                // the caller unchanged.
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
