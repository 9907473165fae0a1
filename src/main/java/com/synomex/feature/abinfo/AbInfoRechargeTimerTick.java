/*
 * Callback taking an Integer: each call launches AbInfoUtils$launchRechargeTimer$1$1 on the shared
 * AbInfoUtils scope with the fixed value 60 and the given integer, then returns Unit without
 * waiting. An argument that is not an Integer fails with ClassCastException.
 */
package com.synomex.feature.abinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AbInfoRechargeTimerTick implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        BuildersKt.launch(AbInfoUtils.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AbInfoUtils$launchRechargeTimer$1$1(60L, intValue, null));
        return Unit.INSTANCE;
    }
}
