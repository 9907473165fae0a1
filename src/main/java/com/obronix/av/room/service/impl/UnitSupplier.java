/*
 * Function0 that does nothing and returns Unit.INSTANCE on every call, usable wherever a no-op
 * callback is accepted.
 */
package com.obronix.av.room.service.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
