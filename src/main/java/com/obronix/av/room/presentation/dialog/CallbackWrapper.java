/*
 * Wraps a no-argument callback together with an integer kind; invoking the wrapper runs the
 * callback once and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {
    /**
     * Selects a switch branch only; no value of kind changes the outcome, and kinds above 6 or
     * below 0 fall to the default.
     */
    public final int kind;
    public final Function0 callback;

    public CallbackWrapper(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch calls callback with no null check, so a null callback throws here whatever
        // the kind.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return unit;
            case 1:
                this.callback.invoke();
                return unit;
            case 2:
                this.callback.invoke();
                return unit;
            case 3:
                this.callback.invoke();
                return unit;
            case 4:
                this.callback.invoke();
                return unit;
            case 5:
                this.callback.invoke();
                return unit;
            case 6:
                this.callback.invoke();
                return unit;
            default:
                this.callback.invoke();
                return unit;
        }
    }
}
