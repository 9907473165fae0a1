/*
 * Click action on a room holder. Branch 0 passes false to showRoomCharmRankDialog, and any other
 * branch sets the multi mic view model's toggled value to true.
 */
package com.obronix.av.room.presentation.screen;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomToggleAction implements Function0 {

    public final int branch;
    public final CylaRaViewModels roomHolder;

    public RoomToggleAction(CylaRaViewModels roomHolder, int branch) {
        this.branch = branch;
        this.roomHolder = roomHolder;
    }

    public Object invoke() {
        switch (this.branch) {
            case 0:
                // The room view model is reached through the holder's activity, so that activity
                // reference must be set.
                this.roomHolder.activity.getRoomViewModel().showRoomCharmRankDialog(false);
                return Unit.INSTANCE;
            default:
                this.roomHolder.getLiveMultiMicViewModel().setToggled(true);
                return Unit.INSTANCE;
        }
    }
}
