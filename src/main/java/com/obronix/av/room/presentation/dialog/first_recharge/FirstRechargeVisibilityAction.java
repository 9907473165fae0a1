/*
 * Gives one MutableState two callbacks, selected by kind. Kind 0 reads the current value as a
 * Boolean, and any other kind writes false.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FirstRechargeVisibilityAction implements Function0 {
    public final int kind;
    public final MutableState visibleState;

    public FirstRechargeVisibilityAction(MutableState visibleState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The cast and the getClass call make a null or non-Boolean value fail here
                    // rather than reach the caller.
                    Boolean value = (Boolean) visibleState.getValue();
                    value.getClass();
                    return value;
                }
            default:
                // False is written whatever the current value is, so repeated calls leave the
                // state false.
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
