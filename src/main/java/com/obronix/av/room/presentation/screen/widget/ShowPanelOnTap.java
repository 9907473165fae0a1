/*
 * Tap handler that ignores the index it receives and asks the room view model to show the room
 * charm-rank dialog.
 */
package com.obronix.av.room.presentation.screen.widget;

import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowPanelOnTap implements Function1<Integer, Unit> {
    public final RoomViewModels viewModels;

    public ShowPanelOnTap(RoomViewModels viewModels) {
        this.viewModels = viewModels;
    }

    @Override
    public final Unit invoke(Integer o) {
        // A null argument throws here.
        o.intValue();
        viewModels.getRoomViewModel().showRoomCharmRankDialog(true);
        return Unit.INSTANCE;
    }
}
