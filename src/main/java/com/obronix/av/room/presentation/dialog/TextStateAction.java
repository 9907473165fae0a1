/*
 * Acts on one MutableState in one of two ways chosen by mode: mode 0 returns the length of its
 * String value and any other mode flips its Boolean value.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import com.synomex.feature.test.ComposeTextActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextStateAction implements Function0 {
    public final int mode;
    /**
     * Must hold a String in mode 0 and a Boolean otherwise, or the cast fails with
     * ClassCastException.
     */
    public final MutableState state;

    public TextStateAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (this.mode) {
            case 0:
                // Length of the current text
                return ((String) state.getValue()).length();
            default:
                int stability = ComposeTextActivity.stabilityBits;
                // Toggle the boolean state
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
