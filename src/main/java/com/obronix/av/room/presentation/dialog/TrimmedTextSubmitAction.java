/*
 * Reads a text state, passes a String derived from it to a submit callback, then runs a done
 * callback, in that order.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.t_2;

public final class TrimmedTextSubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final MutableState textState;
    public final Function0 onDone;

    public TrimmedTextSubmitAction(MutableState state, Function0 onDone, Function1 onSubmit) {
        this.onSubmit = onSubmit;
        this.textState = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The state must hold a String, and the result of t_2.W is converted with toString before
        // submission.
        String trimmed = t_2.W((String) this.textState.getValue()).toString();
        this.onSubmit.invoke(trimmed);
        // Runs only after onSubmit returns, so it is skipped if onSubmit throws.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
