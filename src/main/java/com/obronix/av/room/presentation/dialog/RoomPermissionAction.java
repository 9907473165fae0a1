/*
 * Performs one of two room actions and then invokes a follow-up callback. Kind 0 marks room
 * sharing as active, and any other kind opens the gift configuration dialog.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomPermissionAction implements Function0 {
    public final int kind;
    public final CylaRaViewModels activity;
    public final Function0 callback;

    public RoomPermissionAction(CylaRaViewModels cylaRaViewModels, Function0 function0, int kind) {
        this.kind = kind;
        this.activity = cylaRaViewModels;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.activity.getShareRoomViewModel().isSharing.e(Boolean.TRUE);
                // The callback runs only after the state change; if the state change throws, the
                // callback is skipped.
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.activity.roomViewModel.getAVRoomSession().showGiftConfigDialog(true);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
