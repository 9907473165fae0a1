/*
 * Returns a value picked by kind each time it is invoked: gRPC proxies from
 * GrpcManager.createProxy for kinds 1 and 2, a map of registered JSInvoke services keyed by name
 * for kind 3, a new LibxApmStatSampler for any kind above 7, and Unit for the rest. Kind 6 also
 * writes a debug line to the main log before returning Unit.
 */
package com.obronix.gift.ui;

import app.log.LogHub;
import app.service.ServiceRegistry;

import com.obronix.grpc.api.ApiRechargeTaskService;
import com.obronix.grpc.api.ApiRedPacketService;
import com.synomex.base.grpc.GrpcManager;
import com.synomex.base.web.JSInvoke;
import com.synomex.util.AppUpdateState;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import libx.apm.stat.sample.LibxApmStatSampler;
import libx.apm.stat.sample.frequency.SampleFrequencyConfig;

public final class GiftServiceProvider implements Function0 {
    // Selects which value this provider returns.
    public final int kind;

    public GiftServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;

            case 1:
                GrpcManager grpcManager = GrpcManager.INSTANCE;
                return (ApiRechargeTaskService) GrpcManager.createProxy(ApiRechargeTaskService.class);

            case 2:
                GrpcManager grpcManagerr = GrpcManager.INSTANCE;
                return (ApiRedPacketService) GrpcManager.createProxy(ApiRedPacketService.class);

            case 3:
                Iterable services = (Iterable) ServiceRegistry.getServices(JSInvoke.class);

                // Map of JS invokers keyed by their name
                int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(services, 10));
                // An iterable that is not a Collection counts as 10 for sizing, and the capacity
                // is then floored at 16, so a handful of services still get an initial capacity of
                // 16.
                if (size < 16) {
                    size = 16;
                }

                LinkedHashMap<String, JSInvoke> map = new LinkedHashMap<>(size);

                for (Object element : services) {
                    JSInvoke service = (JSInvoke) element;
                    String name = service.name();
                    // A later service with the same name replaces the earlier value but keeps the
                    // first insertion's position, since LinkedHashMap keeps insertion order on
                    // overwrite.
                    map.put(name, service);
                }

                return map;

            case 4:
                return Unit.INSTANCE;

            case 5:
                return Unit.INSTANCE;

            case 6:
                LogHub.getMainLog().d("DecorationTestScreen: show https://cdn-test.example/static/f658994fd0b112b930649ab988118320");
                return Unit.INSTANCE;

            case 7:
                AppUpdateState.UpdateAlertDialog.Companion companionInstance = AppUpdateState.UpdateAlertDialog.COMPANION_INSTANCE;
                return Unit.INSTANCE;

            default:
                // Every call builds a fresh sampler and config; nothing is cached.
                return new LibxApmStatSampler(new SampleFrequencyConfig(true, true, 100, true, 100));
        }
    }

}
