/*
 * Replays one of two full-screen composables with the captured view-model holder: mode 0 shows the
 * new-user gift room dialog, and any other mode shows the live multi-mic end screen.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomSwitchLambda implements Function2 {
    public final int mode;
    public final CylaRaViewModels viewModels;
    public final int changed;

    public RoomSwitchLambda(CylaRaViewModels cylaRaViewModels, int changed, int mode) {
        this.mode = mode;
        this.viewModels = cylaRaViewModels;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Both branches set bit 0 of the captured changed flags before calling
                // RecomposeScopeImplKt.a.
                NewUserGiftRoomDialogKt.NewUserGiftRoomDialog(this.viewModels, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.a;
            default:
                Composer composer2 = (Composer) composerArg;
                com.obronix.av.room.presentation.screen.liveMultiMic.LiveMicEndScreenKt.LiveMicEndScreen(this.viewModels, composer2, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.a;
        }
    }
}
