/*
 * Invokes one of two RoomViewModel dialog toggles. Kind 0 hides the host quit room dialog by
 * passing false, and any other kind shows the information page dialog by passing true.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomViewModelToggleAction implements Function0 {
    public final int kind;
    public final RoomViewModel viewModel;

    /**
     * Any int is accepted for kind; only 0 selects the quit dialog branch.
     */
    public RoomViewModelToggleAction(RoomViewModel roomViewModel, int kind) {
        this.kind = kind;
        this.viewModel = roomViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.showHostQuitRoomDialog(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.showInformationPageDialog(true);
                return Unit.INSTANCE;
        }
    }
}
