/*
 * Serves as one of several no-argument lambdas chosen by kind. Kinds 0, 3, 4 and 5 do nothing and
 * return Unit. Kind 1 returns a gRPC proxy for the video task service, kind 2 returns true, and
 * any other kind shows the toast "onCloseClick".
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.obronix.grpc.api.ApiVideoSvrTaskService;
import com.synomex.base.grpc.GrpcManager;
import com.synomex.base.perf.PerfCompositionLocals;
import com.synomex.base.utils.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenDefaultsLambda implements Function0 {
    public final int kind;

    public ScreenDefaultsLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // createProxy is called again on each invoke; no proxy is cached here.
                return (ApiVideoSvrTaskService) GrpcManager.createProxy(ApiVideoSvrTaskService.class);
            case 2:
                StaticProvidableCompositionLocal localPerf = PerfCompositionLocals.localPerf;
                // The result is always true and does not depend on the performance composition
                // local read above.
                return Boolean.TRUE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                ToastHelper.show("onCloseClick");
                return Unit.INSTANCE;
        }
    }
}
