/*
 * Wraps a Function0 so it can be passed on as a separate Function0 instance. It holds no state
 * beyond the action, and invoke discards the action's return value and returns Unit.
 */
package com.obronix.av.room.customization.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped Function0 and returns Unit; every value of classId does the same.
 */
public final class InvokeDelegateAction implements Function0 {
    public final int classId;
    /**
     * action is never null-checked, so a null action throws NullPointerException on the first
     * invoke.
     */
    public final Function0 action;

    /**
     * The parameter order is (action, classId), the reverse of the field declarations.
     */
    public InvokeDelegateAction(Function0 action, int classId) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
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
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
