/*
 * Delays looking up one list element until invoke time, when it reads items at index and passes
 * that element to the callback.
 */
package com.obronix.av.room.presentation.dialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemCallback implements Function0 {
    public final Function1 callback;
    public final List items;
    public final int index;

    public ListItemCallback(List items, int index, Function1 callback) {
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The element is read at call time, so later list changes show up, and an index past the
        // end throws IndexOutOfBoundsException.
        this.callback.invoke(this.items.get(this.index));
        return Unit.INSTANCE;
    }
}
