/*
 * Holds the arguments of one AudioSeatWidget call so Compose can run that call again when its
 * scope recomposes. The constructor captures a modifier, a displayed block, a pending-background
 * flag, a UI state and seat actions, plus the caller's change flags. invoke replays the call with
 * the Composer it is handed and returns Unit.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import roomseat.SeatActions;

public final class BlockSeatLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final State $uiState;
    public final LayoutInfo.Block $displayedBlock$inlined;
    public final SeatActions $actions$inlined;
    public final boolean $isPendingBackground$inlined;

    /**
     * Parameters arrive in call order, not field order: the state comes fourth and the change
     * flags come last.
     */
    public BlockSeatLambda(Modifier modifier, LayoutInfo.Block displayedBlock, boolean isPendingBackground, State state, SeatActions seatActions, int i) {
        this.$modifier = modifier;
        this.$displayedBlock$inlined = displayedBlock;
        this.$isPendingBackground$inlined = isPendingBackground;
        this.$uiState = state;
        this.$actions$inlined = seatActions;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and then dropped. The stored flags get their lowest bit
        // set before updateChangedFlags, so a stored 4 goes in as 5.
        AudioSeatWidgetKt.AudioSeatWidget(this.$modifier, this.$displayedBlock$inlined, this.$isPendingBackground$inlined, this.$uiState, this.$actions$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
