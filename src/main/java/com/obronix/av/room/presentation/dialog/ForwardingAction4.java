/*
 * Holds a no-argument action and an integer kind; invoke calls the action once and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction4 implements Function0 {
    /**
     * Kinds 0 to 4 and the default behave alike, so kind has no effect on what invoke does.
     */
    public final int kind;
    public final Function0 action;

    public ForwardingAction4(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // A null action throws whatever the kind, since no branch checks it.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return unit;
            case 1:
                this.action.invoke();
                return unit;
            case 2:
                this.action.invoke();
                return unit;
            case 3:
                this.action.invoke();
                return unit;
            case 4:
                this.action.invoke();
                return unit;
            default:
                this.action.invoke();
                return unit;
        }
    }
}
