/*
 * Wraps a Function0 so that invoking it runs the callback and returns Unit, discarding whatever
 * the callback returned.
 */
package com.synomex.feature.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    public final Function0 callback;

    public DismissAction(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

}
