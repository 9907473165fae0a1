/*
 * Keeps every argument of LiveUserSeatWidget so Compose can redraw one seat block when its scope
 * restarts. invoke passes the fields back in their original order, adds the Composer it receives
 * and ignores its second argument.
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

public final class SeatBlockContent implements Function2 {
    public final boolean pinned;
    public final Function0 onTap;
    public final Modifier modifier;
    public final float elevation;
    public final LayoutInfo.Block block;
    public final LayoutInfo.VideoStreamStatus streamStatus;
    public final State speakingState;
    /**
     * This mask comes from the original call. Only this value, not the second invoke argument,
     * feeds the flags passed on.
     */
    public final int changed;

    public SeatBlockContent(Modifier modifier, float elevation, LayoutInfo.Block block, LayoutInfo.VideoStreamStatus videoStreamStatus, State speakingState, boolean pinned, Function0 onTap, int changed) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.block = block;
        this.streamStatus = videoStreamStatus;
        this.speakingState = speakingState;
        this.pinned = pinned;
        this.onTap = onTap;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 1 marks the rerun as forced before updateChangedFlags adjusts the mask for
        // the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LayoutInfo.Block block = this.block;
        boolean pinned = this.pinned;
        // The constructor and this call use the same parameter order, so adding a parameter to
        // LiveUserSeatWidget means changing both.
        AudioSeatWidgetKt.LiveUserSeatWidget(this.modifier, this.elevation, block, this.streamStatus, this.speakingState, pinned, this.onTap, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
