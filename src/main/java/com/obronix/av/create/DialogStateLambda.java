/*
 * Calls the create-room dialog composable again with the arguments it captured, so Compose can
 * restart that dialog. Those arguments are the shown state, the CreateRoomViewModel, and the
 * confirm and dismiss callbacks.
 */
package com.obronix.av.create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.ShowCreateChatRoomDialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogStateLambda implements Function2 {
    public final int flags;
    public final ShowCreateChatRoomDialogState.Shown state;

    public DialogStateLambda(ShowCreateChatRoomDialogState.Shown state, CreateRoomViewModel dialogState, Function0 onConfirm, Function0 onDismiss, int flags) {
        this.state = state;
        this.dialogState = dialogState;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }
    /**
     * Holds the CreateRoomViewModel, which is passed as the composable's second argument.
     */
    public final CreateRoomViewModel dialogState;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The lowest bit is set before conversion; for example, saved flags 0 give 1 as the input
        // to updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        RoomCreateComposablesKt.CreateRoomDialog(/* state= */ state, /* dialogState= */ dialogState, /* onConfirm= */ onConfirm, /* onDismiss= */ onDismiss, /* composer= */ composer, changedFlags);
        return Unit.INSTANCE;
    }
}
