/*
 * Turns a stored Function0 into another Function0 that calls it once and returns Unit, dropping
 * whatever it returned.
 */
package com.obronix.account.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountCallbackWrapper implements Function0 {
    public final int kind;
    public final Function0 callback;

    public AccountCallbackWrapper(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All four branches do the same thing, so any kind value works; a null callback throws
        // NullPointerException in every branch.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
