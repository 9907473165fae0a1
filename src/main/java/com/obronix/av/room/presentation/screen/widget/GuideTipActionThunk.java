/*
 * One Function0 that serves four actions, picked by actionKey. Key 0 passes the stored callback to
 * runDismissAction, keys 1 and 2 call the callback directly, and any other key sets the stored
 * MutableState to false.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuideTipActionThunk implements Function0 {
    public final int actionKey;
    /**
     * state holds a Function0 for keys 0 to 2 and a MutableState for any other key; the wrong kind
     * throws ClassCastException.
     */
    public final Object state;

    public GuideTipActionThunk(Object target, int actionKey) {
        this.actionKey = actionKey;
        state = target;
    }

    @Override
    public final Object invoke() {
        switch (actionKey) {
            case 0:
                return LiveMicUserGuideTipPopKt$LiveMicUserGuideTipPop$2$1
                    .runDismissAction((Function0) state);
            case 1:
                ((Function0) state).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) state).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
