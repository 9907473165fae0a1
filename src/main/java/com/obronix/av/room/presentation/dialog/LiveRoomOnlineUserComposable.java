/*
 * Captures a modifier, a room view-model holder, a visibility flag and a dismiss callback, and
 * draws the online user dialog with them each time it is invoked with a Composer.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveRoomOnlineUserComposable implements Function2 {
    public final Modifier modifier;
    public final RoomViewModels state;
    /**
     * Passed as-is to the dialog; this class does nothing based on its value.
     */
    public final boolean visible;
    public final Function0 onDismiss;
    public final int changedFlags;

    public LiveRoomOnlineUserComposable(Modifier modifier, RoomViewModels state, boolean visible, Function0 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the mask before updateChangedFlags sets its lowest bit, so a stored mask
        // of 8 reaches the callee as 9.
        LiveRoomOnlineUserDialogKt.LiveRoomOnlineUserDialog(this.modifier, this.state, this.visible, this.onDismiss, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
