/*
 * Wraps a no-argument callback as a Function0 tagged with a kind. Calling it runs the wrapped
 * action once and returns Unit.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FirstRechargeAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public FirstRechargeAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 2 and any value outside that range all take the same path: run action, then
        // return Unit.INSTANCE. The kind value therefore does not change what happens here.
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
            case 2:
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
