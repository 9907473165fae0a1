/*
 * Index-dispatch Function0: index 0 returns the "app"/"payment" logger and 1 returns the
 * RoomMessageListener class once the room service holder is loaded. Index 2 posts
 * EpisodeDetailsState only when the account is not logged in, and any other index returns Unit.
 */
package app.log;

import app.room.state.RoomMessageListener;

import com.obronix.av.room.service.RoomServiceHolder;
import com.synomex.base.common.eventbus.EpisodeDetailsState;
import com.synomex.common.eventbus.EventBus;
import com.synomex.base.db.mkv.AccountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentInitializer implements Function0 {
    public final int index;

    public PaymentInitializer(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogHub.getOrCreateLogger("app", "payment");
            case 1:
                {
                    // Read only so that the holder class is initialised first.
                    kotlin.f_2 delegate = RoomServiceHolder.delegate;
                    return RoomMessageListener.class;
                }
            case 2:
                // When logged in nothing is posted, and the branch returns Unit either way, so a
                // caller cannot tell whether an event went out.
                if (!AccountManager.INSTANCE.isLoggedIn()) {
                    EventBus.post(EpisodeDetailsState.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
