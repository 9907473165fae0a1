/*
 * Bridges java.util.function.BiConsumer to a Kotlin Function2, so both arguments reach the wrapped
 * callback unchanged.
 */
package com.obronix.av.room.service.impl;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class ForwardingBiConsumer implements BiConsumer {
    public final int kind;
    public final Function2 consumer;

    public ForwardingBiConsumer(Function2 function2, int i) {
        this.kind = i;
        this.consumer = function2;
    }

    @Override
    public final void accept(Object p1, Object p2) {
        // Both kinds forward the same way; the consumer is cast to BiCallback, so a Function2 of
        // any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((BiCallback) this.consumer).invoke(p1, p2);
                return;
            default:
                ((BiCallback) this.consumer).invoke(p1, p2);
                return;
        }
    }
}
