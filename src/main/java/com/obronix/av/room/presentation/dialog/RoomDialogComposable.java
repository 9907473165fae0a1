/*
 * Captures every argument of SeatManageArrangeContent.ManageActionButtons and replays them
 * unchanged, in the same order, each time Compose invokes it with a Composer, setting bit 0 of the
 * stored changed flags on the way.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomDialogComposable implements Function2 {
    public final boolean visible;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onConfirm;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final int changedFlags;

    /**
     * Parameters are positional: three booleans, a Function0, two Function1 values, a Function0,
     * then the flags; the two Function1 slots share a type, so swapping them still compiles but
     * changes which callback ManageActionButtons receives in each slot.
     */
    public RoomDialogComposable(boolean z, boolean z2, boolean z3, Function0 function0, Function1 function1, Function1 function12, Function0 function02, int i) {
        this.visible = z;
        this.selected = z2;
        this.enabled = z3;
        this.onClick = function0;
        this.onConfirm = function1;
        this.onSelect = function12;
        this.onClose = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        SeatManageArrangeContent.ManageActionButtons(this.visible, this.selected, this.enabled, this.onClick, this.onConfirm, this.onSelect, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
