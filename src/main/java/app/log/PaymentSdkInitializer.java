/*
 * Index-dispatch Function0: index 0 returns the "paymentsdk" logger, 2 returns the RoomMessageFlow
 * class after the room service holder is loaded, and 3 asks GrpcManager for an ApiRoomSeatService
 * proxy. Indexes 1, 4, 5 and any other index return Unit.
 */
package app.log;

import app.room.state.RoomMessageFlow;

import com.obronix.av.room.service.RoomServiceHolder;
import com.obronix.grpc.api.ApiRoomSeatService;
import com.synomex.base.grpc.GrpcManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentSdkInitializer implements Function0 {
    public final int index;

    public PaymentSdkInitializer(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogHub.getOrCreateLogger("paymentsdk", "paymentsdk");
            case 1:
                return Unit.INSTANCE;
            case 2:
                {
                    // Read only so that the holder class is initialised first.
                    kotlin.f_2 delegate = RoomServiceHolder.delegate;
                    return RoomMessageFlow.class;
                }
            case 3:
                // The cast applies to createProxy's result, but callers still receive it typed
                // only as Object through invoke.
                return (ApiRoomSeatService) GrpcManager.INSTANCE.createProxy(ApiRoomSeatService.class);
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
