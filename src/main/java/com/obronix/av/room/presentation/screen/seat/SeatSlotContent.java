/*
 * Keeps the arguments of SeatEmptyLabel so Compose can redraw the label of an empty seat when the
 * scope restarts. invoke passes them back in order with the Composer it receives and ignores its
 * second argument.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;
import seatactions.SeatCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeatSlotContent implements Function2 {
    public final Modifier modifier;
    public final LayoutInfo.Block block;
    public final boolean selected;
    public final SeatCallbacks itemState;
    public final int changed;
    /**
     * Trailing int argument for SeatEmptyLabel. Unlike changed, it is stored and passed on
     * unchanged.
     */
    public final int changed2;

    public SeatSlotContent(Modifier modifier, LayoutInfo.Block block, boolean selected, SeatCallbacks itemState, int changed, int changed2) {
        this.modifier = modifier;
        this.block = block;
        this.selected = selected;
        this.itemState = itemState;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only changed gets the force bit and updateChangedFlags. changed2 reaches SeatEmptyLabel
        // exactly as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LayoutInfo.Block block = this.block;
        SeatCallbacks itemState = this.itemState;
        int changed2 = this.changed2;
        AudioSeatWidgetKt.SeatEmptyLabel(this.modifier, block, this.selected, itemState, composer, changedFlags, changed2);
        return Unit.INSTANCE;
    }
}
