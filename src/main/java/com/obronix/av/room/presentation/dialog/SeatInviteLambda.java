/*
 * Replays one of two composables from three untyped captures. Mode 0 shows an invite dialog for a
 * seat. Any other mode draws a stat item from a modifier and two strings.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.viewmodel.SeatViewModel;
import com.obronix.grpc.model.room.AudioInviteCallNtyBinding;
import com.synomex.feature.main.ui.me.widget.MeWidgetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeatInviteLambda implements Function2 {
    public final int mode;
    /**
     * The types depend on mode. In mode 0 the three captures are SeatViewModel, invite
     * notification and callback; in other modes they are Modifier and two strings. A mismatch
     * throws ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public SeatInviteLambda(Object first, Object second, Object third, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.mode) {
            case 0:
                AudioInviteDialogs.InviteDialog((SeatViewModel) this.first, (AudioInviteCallNtyBinding) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // statItem takes the flags first and the composer second, ahead of the captured
                // values, unlike the other call in this file.
                MeWidgetsKt.statItem(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, (Modifier) this.first, (String) this.second, (String) this.third);
                return Unit.INSTANCE;
        }
    }
}
