/*
 * Wraps a selection callback so that choosing an index first runs the dismiss callback and hides
 * the visible state, then forwards the index.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissOnSelect implements Function1 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final MutableState visibleState;

    public DismissOnSelect(MutableState visibleState, Function0 onDismiss, Function1 onSelect) {
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object selected) {
        Integer selectedIndex = (Integer)selected;
        this.onDismiss.invoke();
        this.visibleState.setValue(false);
        // onSelect runs last, after the state is already false, so it observes the closed state.
        this.onSelect.invoke(selectedIndex);
        return Unit.INSTANCE;
    }
}
