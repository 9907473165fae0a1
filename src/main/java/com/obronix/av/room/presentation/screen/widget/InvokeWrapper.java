/*
 * Wraps one action and runs it when invoked, returning Unit whatever the action itself returns.
 */
package com.obronix.av.room.presentation.screen.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 3 go to the default branch.
     */
    public final int kind;
    public final Function0 action;

    /**
     * The parameters are action then kind, the reverse of the field order.
     */
    public InvokeWrapper(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    // Every variant simply runs the wrapped action.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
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
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
