package com.synomex;

import com.synomex.base.utils.AppDispatchers;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.log.LogHub;

public final class ForegroundTimeWatcherAction implements Function0 {

    @Override
    public final Object invoke() {
        LogHub.getMainLog().i("\u524d\u53f0\u7d2f\u8ba16\u79d2\u89e6\u53d1");

        // The point-claim notice runs on the IO scope, not main; this action itself always returns
        // Unit.
        BuildersKt.launch(AppDispatchers.io(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CollectPointClaimsKt.notifyPointClaim(continuation));

        return Unit.INSTANCE;
    }
}
