/*
 * Acts on a captured MutableState by kind: kind 0 clears it to false, kind 1 tests its text, and
 * any other kind resets it to PKEventState.PrepareEvent.
 */
package app.cylara.seat;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.priletec.state.PKEventState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateResetAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                mutableState.setValue(false);
                return unit;
            case 1:
                // Only this branch returns a Boolean rather than Unit. It is true when the length
                // reached through the TextFieldValue's nested members is above zero, and the state
                // must hold a TextFieldValue.
                return ((TextFieldValue) mutableState.getValue()).a.a.length() > 0;
            default:
                mutableState.setValue(PKEventState.PrepareEvent.INSTANCE);
                return unit;
        }
    }
}
