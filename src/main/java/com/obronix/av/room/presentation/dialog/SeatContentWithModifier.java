/*
 * Captures the arguments of a SeatDialogs.KickRoomTimeSettingContent call, a view model, Modifier,
 * seat id, nested content and click callback, and repeats that call with them when invoked with a
 * Composer.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.viewmodel.SeatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeatContentWithModifier implements Function2 {
    public final SeatViewModel viewModel;
    public final Modifier modifier;
    public final long seatId;
    /**
     * Handed through to the content call as is; it is never invoked here.
     */
    public final Function2 content;
    public final Function0 onClick;
    public final int changed;

    public SeatContentWithModifier(SeatViewModel viewModel, Modifier modifier, long seatId, Function2 content, Function0 onClick, int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.seatId = seatId;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only cast, which throws on null or another type; the call
        // receives the stored mask with bit 0 set after updateChangedFlags.
        SeatDialogs.KickRoomTimeSettingContent(this.viewModel, this.modifier, this.seatId, this.content, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
