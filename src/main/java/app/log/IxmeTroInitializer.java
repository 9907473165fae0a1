package app.log;

import app.room.state.RoomMessageHandler;

import com.obronix.av.room.service.RoomServiceHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The index picks which body runs: 0 returns the "app"/"ixmetro" logger, 1 returns
 * RoomMessageHandler.class after the holder read, and every other value returns Unit.INSTANCE.
 */
public final class IxmeTroInitializer implements Function0 {
    public final int index;

    public IxmeTroInitializer(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogHub.getOrCreateLogger("app", "ixmetro");
            case 1:
                {
                    // Read only so that the holder class is initialised first.
                    kotlin.f_2 delegate = RoomServiceHolder.delegate;
                    return RoomMessageHandler.class;
                }
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
