/*
 * Binds a fixed boolean to a one-argument callback so it can be passed where a no-argument action
 * is expected. For example, when built with true, each invoke calls callback with Boolean.TRUE and
 * returns Unit.
 */
package com.obronix.av.room.presentation.screen.widget.seats;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeatToggleAction implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public SeatToggleAction(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
