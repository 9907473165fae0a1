/*
 * Wraps a Function0 so that invoking it calls the delegate exactly once and then returns Unit.
 * Every kind branch makes the same single call, so the kind value does not change behaviour.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickForwardCallback implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public ClickForwardCallback(Function0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                break;
            case 1:
                this.delegate.invoke();
                break;
            case 2:
                this.delegate.invoke();
                break;
            default:
                this.delegate.invoke();
                break;
        }
        // The delegate's own return value is dropped; callers always get Unit.
        return Unit.INSTANCE;
    }
}
