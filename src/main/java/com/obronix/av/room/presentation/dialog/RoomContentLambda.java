/*
 * Captures an enabled flag, a RoomViewModel and a click callback from a
 * RoomProfileDialogKt2.RoomProfileDialog call and, when invoked with a Composer, repeats that call
 * and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomContentLambda implements Function2 {
    public final boolean enabled;
    public final RoomViewModel viewModel;
    public final Function0 onClick;
    public final int changed;

    public RoomContentLambda(boolean enabled, RoomViewModel viewModel, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming Integer is unboxed but not passed on; the call gets the stored mask with
        // bit 0 set, through updateChangedFlags.
        RoomProfileDialogKt2.RoomProfileDialog(this.enabled, this.viewModel, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
