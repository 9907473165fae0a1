package com.synomex.feature.abinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g_2;

public final class AbInfoRechargeTimerTick implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // Each call launches a new coroutine in AbInfoUtils.scope with 60L and the received value.
        // The argument must be an Integer.
        g_2.c(AbInfoUtils.scope, null, null, new AbInfoUtils$launchRechargeTimer$1$1(60L, intValue, null), 3);
        return Unit.INSTANCE;
    }
}
