/*
 * Action that parses a MutableState's text as an integer and writes back that value plus a fixed
 * delta.
 */
package com.synomex.feature.test.compoose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncrementStateAction implements Function0 {
    public final int delta;
    public final MutableState<String> state;

    public IncrementStateAction(MutableState<String> state, int delta) {
        this.delta = delta;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState<String> mutableState = this.state;
        // Example: "7" with delta -2 becomes "5"; text that isn't an integer makes parseInt throw
        // NumberFormatException.
        mutableState.setValue(String.valueOf(Integer.parseInt(mutableState.getValue()) + this.delta));
        return Unit.INSTANCE;
    }
}
