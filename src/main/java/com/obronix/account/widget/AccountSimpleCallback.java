/*
 * Turns a stored Function0 into a Function0 that calls it and returns Unit instead of its result.
 */
package com.obronix.account.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSimpleCallback implements Function0 {
    public final int kind;
    public final Function0 callback;

    public AccountSimpleCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All five branches are identical, so kind has no effect on behaviour; a null callback
        // throws NullPointerException whatever kind is set.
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
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
