/*
 * Wraps a callback behind a boolean fixed at construction. invoke calls the callback only when
 * visible was true, and returns Unit.INSTANCE either way.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {
    public final boolean visible;
    public final Function0 callback;

    public ConditionalCallback(boolean visible, Function0 callback) {
        this.visible = visible;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (visible) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
