/*
 * Turns a one-argument callback and a fixed index into a no-argument action that passes that index
 * to the callback.
 */
package com.obronix.av.room.presentation.screen.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final int index;

    public IndexCallbackInvoker(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index is boxed to an Integer for Function1, and whatever the callback returns is
        // dropped in favour of Unit.
        this.callback.invoke(this.index);
        return Unit.INSTANCE;
    }
}
