/*
 * Wraps a no-argument callback so that calling invoke runs it once and returns Unit; the stored
 * kind picks a switch branch, but every branch, including default, does the same thing.
 */
package com.obronix.av.room.music.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {
    public final int kind;

    public final Function0 onClick;

    public ForwardingAction(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Read once before the switch; a null callback makes any branch throw
        // NullPointerException.
        Function0 it = this.onClick;
        switch (this.kind) {
            case 0:
                it.invoke();
                return Unit.INSTANCE;
            case 1:
                it.invoke();
                return Unit.INSTANCE;
            case 2:
                it.invoke();
                return Unit.INSTANCE;
            default:
                it.invoke();
                return Unit.INSTANCE;
        }
    }

}
