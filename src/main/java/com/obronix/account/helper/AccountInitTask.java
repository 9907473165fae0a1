/*
 * Runs one of several parameterless actions, chosen by the kind given at construction. Kind 0
 * makes the IM manager ensure login, 2 returns the IModuleInitializer services from
 * ServiceRegistry, 3 returns a gRPC proxy for ApiVideoSearchService, and every other kind does
 * nothing.
 */
package com.obronix.account.helper;

import com.obronix.grpc.api.ApiVideoSearchService;
import com.obronix.im.im.IMManager;
import com.synomex.base.common.initializer.IModuleInitializer;
import com.synomex.base.grpc.GrpcManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.service.ServiceRegistry;

public final class AccountInitTask implements Function0 {
    public final int kind;

    public AccountInitTask(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Callers must read the result by kind: it is Unit for 0, 1, 4 and any unknown kind, but a
        // service collection or a proxy for 2 and 3.
        switch (this.kind) {
            case 0:
                IMManager.INSTANCE.ensureLogin();
                return unit;
            case 1:
                return unit;
            case 2:
                return ServiceRegistry.getServices(IModuleInitializer.class);
            case 3:
                GrpcManager grpcManager = GrpcManager.INSTANCE;
                return GrpcManager.createProxy(ApiVideoSearchService.class);
            case 4:
                return unit;
            default:
                return unit;
        }
    }
}
