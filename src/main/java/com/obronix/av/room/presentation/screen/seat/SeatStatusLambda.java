/*
 * Captures a SeatContainer call (modifier, size, block, stream status, UI state,
 * pending-background flag and click handler). It replays that call with the supplied Composer when
 * Compose restarts the scope.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeatStatusLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final State $uiState;
    public final LayoutInfo.Block $block;
    public final boolean $isPendingBackground;
    /**
     * The click handler is kept by reference and passed on; it is never called here.
     */
    public final Function0 $onClick;
    public final float $size;
    public final LayoutInfo.VideoStreamStatus $streamStatus;

    /**
     * The float size is the second parameter and the click handler the seventh, matching the order
     * SeatContainer takes them in.
     */
    public SeatStatusLambda(Modifier modifier, float f, LayoutInfo.Block block, LayoutInfo.VideoStreamStatus videoStreamStatus, State state, boolean z, Function0 function0, int i) {
        this.$modifier = modifier;
        this.$size = f;
        this.$block = block;
        this.$streamStatus = videoStreamStatus;
        this.$uiState = state;
        this.$isPendingBackground = z;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get bit 0 set first, so 10 becomes 11 before updateChangedFlags.
        AudioSeatWidgetKt.SeatContainer(this.$modifier, this.$size, this.$block, this.$streamStatus, this.$uiState, this.$isPendingBackground, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
