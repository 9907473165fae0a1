/*
 * Wraps a no-argument function and calls it once per invoke, returning Unit whatever the delegate
 * returns.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateFunction0 implements Function0 {
    /**
     * Every branch, including the default, makes the same single delegate call, so any int is
     * accepted and mode has no effect on behaviour.
     */
    public final int mode;
    public final Function0 delegate;

    public InvokeDelegateFunction0(Function0 function0, int mode) {
        this.mode = mode;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.a;
        switch (this.mode) {
            case 0:
                // The delegate's return value is dropped; exceptions it throws propagate to the
                // caller.
                this.delegate.invoke();
                return unit;
            case 1:
                this.delegate.invoke();
                return unit;
            case 2:
                this.delegate.invoke();
                return unit;
            case 3:
                this.delegate.invoke();
                return unit;
            case 4:
                this.delegate.invoke();
                return unit;
            case 5:
                this.delegate.invoke();
                return unit;
            case 6:
                this.delegate.invoke();
                return unit;
            case 7:
                this.delegate.invoke();
                return unit;
            default:
                this.delegate.invoke();
                return unit;
        }
    }
}
