/*
 * Click action that runs a wrapped Function0 and returns Unit. Every branch value, including ones
 * not listed in the switch, takes the same path, so branch does not change what runs.
 */
package com.obronix.av.room.presentation.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction implements Function0 {

    public final int branch;
    public final Function0 action;

    public InvokeDelegateAction(Function0 action, int branch) {
        this.branch = branch;
        this.action = action;
    }

    public Object invoke() {
        switch (this.branch) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
