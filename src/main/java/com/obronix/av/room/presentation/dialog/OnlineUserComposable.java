/*
 * Stores a flag, a changed-flags mask and either a callback or a room view-model holder. When
 * invoked with a Composer, it draws the confirm dialog in mode 0 or the online user list in mode
 * 1. Each constructor fixes its own mode, which keeps the untyped field in step with the cast each
 * branch applies.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnlineUserComposable implements Function2 {
    public final int mode;
    public final boolean flag;
    /**
     * Whatever its name says, this holds a Function0 only in mode 0 and a RoomViewModels in mode
     * 1.
     */
    public final Object callback;
    public final int changedFlags;

    /**
     * The parameter order differs from the other constructor: the mask comes first, then the
     * callback, then the flag.
     */
    public OnlineUserComposable(int changedFlags, Function0 callback, boolean flag) {
        this.mode = 0;
        this.flag = flag;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    public OnlineUserComposable(RoomViewModels roomViewModels, boolean flag, int changedFlags) {
        this.mode = 1;
        this.callback = roomViewModels;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                ConfirmDialogKt.ConfirmDialog(this.flag, (Function0) this.callback, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // The flag goes to the list as its second argument, after the view-model holder.
                LiveRoomOnlineUserDialogKt.OnlineUserList((RoomViewModels) this.callback, this.flag, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
