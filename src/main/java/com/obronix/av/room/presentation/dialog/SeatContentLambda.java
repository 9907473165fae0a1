/*
 * Captures the arguments of a SeatDialogs.SeatSettingDialog call, including a seat id and a nested
 * composable content function, and repeats that call with them when invoked with a Composer.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.SeatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeatContentLambda implements Function2 {
    public final SeatViewModel viewModel;
    public final boolean enabled;
    public final long seatId;
    /**
     * Forwarded unchanged to the dialog; this class never invokes it.
     */
    public final Function2 content;
    public final Function0 onClick;
    public final int changed;

    public SeatContentLambda(SeatViewModel viewModel, boolean enabled, long seatId, Function2 content, Function0 onClick, int changed) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.seatId = seatId;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Uses the stored mask with bit 0 set, normalised by updateChangedFlags, rather than the
        // Integer argument, which is only unboxed.
        SeatDialogs.SeatSettingDialog(this.viewModel, this.enabled, this.seatId, this.content, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
