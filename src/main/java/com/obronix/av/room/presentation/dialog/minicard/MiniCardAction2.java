/*
 * Wraps a no-argument callback as a Function0 tagged with a kind. Invoking it runs the callback
 * once and returns Unit.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiniCardAction2 implements Function0 {
    public final int kind;
    public final Function0 action;

    public MiniCardAction2(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0, kind 1 and any other value all run action and return Unit.INSTANCE, so the kind
        // only labels the instance.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
