/*
 * Works on a `MutableState` holding a key string, either checking that the key is complete or
 * clearing it, as chosen by `variant`.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputValidityAction implements Function0 {
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    public final MutableState<String> keyInput;

    @Override
    public final Object invoke() {
        // The two variants return different types: a `Boolean` for variant 0 and `Unit` for any
        // other. A caller must know which variant it holds before it uses the result.
        switch (this.variant) {
            case 0:
                // a complete key has exactly six characters
                return Boolean.valueOf(currentKey().length() == 6);
            default:
                return clearKey();
        }
    }

    public InputValidityAction(MutableState<String> keyInput, int variant) {
        this.variant = variant;
        this.keyInput = keyInput;
    }

    /**
     * Writing an empty string makes a later variant-0 check yield `false`, since a length of 0 is
     * not 6.
     */
    public final Unit clearKey() {
        this.keyInput.setValue("");
        return Unit.INSTANCE;
    }

    public final String currentKey() {
        return this.keyInput.getValue();
    }
}
