/*
 * Fire-and-forget callback: each call launches a new AbInfoUtils$launchRechargeTimer$3$1 coroutine
 * on the shared AbInfoUtils scope with default start and returns Unit at once, keeping no handle
 * to the job.
 */
package com.synomex.feature.abinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AbInfoRechargeTimerRestart implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(AbInfoUtils.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AbInfoUtils$launchRechargeTimer$3$1(null));
        return Unit.INSTANCE;
    }
}
