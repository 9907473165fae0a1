/*
 * Replays NewUserGiftDialog with the captured RoomViewModels and dismiss callback.
 */
package com.obronix.av.room.presentation.screen.newuser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewUserGiftContent implements Function2 {
    /**
     * Holds the RoomViewModels passed to the constructor, which NewUserGiftDialog receives as its
     * first argument.
     */
    public final RoomViewModels giftState;
    public final Function0 onDismiss;
    public final int changedFlags;

    public NewUserGiftContent(RoomViewModels roomViewModels, Function0 onDismiss, int changedFlags) {
        this.giftState = roomViewModels;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The stored flags with bit 0 set replace the incoming ones.
        NewUserGiftDialogKt.NewUserGiftDialog(this.giftState, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
