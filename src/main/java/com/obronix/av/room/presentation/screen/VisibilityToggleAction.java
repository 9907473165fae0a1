/*
 * Sets a Boolean MutableState from a no-argument callback: kind 0 writes false and any other kind
 * writes true, which lets one class serve as both the hide and the show action for the same state.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public VisibilityToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Writes a fresh Boolean, so Compose readers of this state recompose whenever the
                // value actually changes.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
