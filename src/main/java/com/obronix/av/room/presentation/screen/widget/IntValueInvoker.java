/*
 * Binds a fixed int to a one-argument callback so that it can be run as a no-argument action.
 */
package com.obronix.av.room.presentation.screen.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntValueInvoker implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntValueInvoker(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The value is boxed to an Integer for the callback, and the callback's return value is
        // discarded.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
