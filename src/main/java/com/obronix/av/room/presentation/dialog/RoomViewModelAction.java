/*
 * Runs one of three fixed operations on a room view model when invoked, chosen by mode, and
 * returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomViewModelAction implements Function0 {
    public final int mode;
    public final RoomViewModel roomViewModel;

    public RoomViewModelAction(RoomViewModel roomViewModel, int mode) {
        this.mode = mode;
        this.roomViewModel = roomViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 passes false here, while the default branch passes true to a different
                // dialog method.
                this.roomViewModel.showHostQuitRoomDialog(false);
                return Unit.INSTANCE;
            case 1:
                // Mode 1 writes Boolean.FALSE through the room setting dialog holder.
                this.roomViewModel.roomSettingDialog.e(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any mode other than 0 or 1 reaches this branch.
            default:
                this.roomViewModel.showInformationPageDialog(true);
                return Unit.INSTANCE;
        }
    }
}
