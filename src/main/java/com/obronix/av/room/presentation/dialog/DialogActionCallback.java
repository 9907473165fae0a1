/*
 * Wraps a Function0 so that invoking the wrapper runs action once and returns Unit in place of the
 * action's result.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionCallback implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * Arguments come in the order action, then kind.
     */
    public DialogActionCallback(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        // Kinds 0 to 4 and the default all make the same call, so any int kind gives identical
        // behavior.
        switch (this.kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
