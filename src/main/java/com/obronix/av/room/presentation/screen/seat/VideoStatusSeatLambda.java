/*
 * Stores the arguments of a drawStatusBadge call (modifier, active flag, stream status, index and
 * size) with its change flags and default mask. invoke replays the call with the Composer it is
 * given.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoStatusSeatLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $isActive;
    public final LayoutInfo.VideoStreamStatus $streamStatus;
    public final int $index;
    public final float $size;
    public final int $$changed;
    /**
     * Default-argument mask, forwarded unchanged; only $$changed is adjusted.
     */
    public final int $$default;

    public VideoStatusSeatLambda(Modifier modifier, boolean z, LayoutInfo.VideoStreamStatus videoStreamStatus, int i, float f, int i2, int i3) {
        this.$modifier = modifier;
        this.$isActive = z;
        this.$streamStatus = videoStreamStatus;
        this.$index = i;
        this.$size = f;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With a $$changed of 4 and a $$default of 2, the callee receives updateChangedFlags(5)
        // and 2.
        VideoStreamStatusKt.drawStatusBadge(this.$modifier, this.$isActive, this.$streamStatus, this.$index, this.$size, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
