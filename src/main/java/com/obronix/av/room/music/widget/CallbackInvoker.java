/*
 * Adapts a Function0 callback into another Function0 whose invoke runs that callback once and
 * always returns Unit, discarding whatever the callback itself returned.
 */
package com.obronix.av.room.music.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Function0 callback;

    public CallbackInvoker(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
