/*
 * Supplies a value on demand, chosen by kind. Kind 1 gives an empty seat list from
 * AvRoomStreamConfig, and kind 2 gives a gRPC proxy for ApiVideoService. Kind 0 and any other
 * value return Unit.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import com.obronix.av.zego.bean.AvRoomStreamConfig;
import com.obronix.grpc.api.ApiVideoService;
import com.synomex.base.grpc.GrpcManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiniCardServiceFactory implements Function0 {
    public final int kind;

    public MiniCardServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return AvRoomStreamConfig.emptySeatList();
            case 2:
                {
                    GrpcManager manager = GrpcManager.INSTANCE;
                    // createProxy is called again on every invoke of a kind 2 instance, rather
                    // than being stored in this object.
                    return (ApiVideoService) GrpcManager.createProxy(ApiVideoService.class);
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
