package com.synomex.feature.abinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g_2;

public final class AbInfoRechargeTimerStart implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call launches a separate coroutine. Earlier launches are not cancelled here.
        g_2.c(AbInfoUtils.scope, null, null, new AbInfoUtils$launchRechargeTimer$2$1(null), 3);
        return Unit.INSTANCE;
    }
}
