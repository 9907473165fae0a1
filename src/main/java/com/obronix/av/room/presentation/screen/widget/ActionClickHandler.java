/*
 * Wraps a no-argument callback as a Function0 whose invoke chooses by actionKey. Key 0 hands the
 * callback to runDismissAction and returns that result, and any other key calls the callback
 * directly and returns Unit.
 */
package com.obronix.av.room.presentation.screen.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickHandler implements Function0 {
    public final int actionKey;
    public final Function0 action;

    public ActionClickHandler(Function0 function0, int actionKey) {
        this.actionKey = actionKey;
        action = function0;
    }

    @Override
    public final Object invoke() {
        switch (actionKey) {
            case 0:
                return LiveMicHostGuideTipPopKt$LiveMicHostGuideTipPop$2$1
                    .runDismissAction(action);
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
