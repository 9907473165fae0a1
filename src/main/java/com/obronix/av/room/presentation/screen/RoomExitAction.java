/*
 * Holds two room-exit related actions on one RoomViewModel, chosen by kind. Kind 0 hides the
 * notice dialog, and any other kind reports a button event and then finishes the activity.
 */
package com.obronix.av.room.presentation.screen;

import app.codes.GiftTiming;
import app.tracking.LiveRoomStats;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomExitAction implements Function0 {
    public final int kind;
    public final RoomViewModel viewModel;

    public RoomExitAction(RoomViewModel roomViewModel, int i) {
        this.kind = i;
        this.viewModel = roomViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.showNoticeDialog(false);
                return Unit.INSTANCE;
            default:
                RoomViewModel roomViewModel = this.viewModel;
                // The report reads the live session id, room id and anchor uid before
                // finishActivity runs, so these values come from the session that is still open.
                LiveRoomStats.reportButtonJ(new GiftTiming.GiftTimingH(17, roomViewModel.getAVRoomSession().liveSessionId, roomViewModel.getRoomId(), roomViewModel.getAVRoomSession().anchorUid));
                roomViewModel.finishActivity();
                return Unit.INSTANCE;
        }
    }
}
