/*
 * Click action with two paths picked by branch. Branch 0 resets a toast flag held in a
 * MutableState, and any other value makes the room view model leave the room.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PwdDialogAction implements Function0 {

    public final int branch;
    public final Object target;

    public PwdDialogAction(Object roomViewModels, int branch) {
        this.branch = branch;
        this.target = roomViewModels;
    }

    public Object invoke() {
        switch (this.branch) {
            case 0:
                // Returns whatever resetToastFlag returns rather than Unit. The target must be a
                // MutableState here.
                return LiveListScreenKt$LiveListScreen$9$1$1.resetToastFlag((MutableState) this.target);
            default:
                // The string PwdDialog is passed as the first argument, and the target must be a
                // RoomViewModel.
                RoomViewModel.leaveRoom$default((RoomViewModel) this.target, "PwdDialog", null, 6);
                return Unit.INSTANCE;
        }
    }
}
