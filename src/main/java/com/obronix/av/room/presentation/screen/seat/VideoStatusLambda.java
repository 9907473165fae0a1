/*
 * Holds a modifier, a video stream status and a size so Compose can call
 * VideoStreamStatusKt.drawStatusLabel again on recomposition, using the Composer passed to invoke.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoStatusLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final float $size;
    public final LayoutInfo.VideoStreamStatus $streamStatus;

    /**
     * Status comes before size in the parameters, while the fields list size first.
     */
    public VideoStatusLambda(Modifier modifier, LayoutInfo.VideoStreamStatus videoStreamStatus, float f, int i) {
        this.$modifier = modifier;
        this.$streamStatus = videoStreamStatus;
        this.$size = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced onto the flags, so 12 goes to updateChangedFlags as 13.
        VideoStreamStatusKt.drawStatusLabel(this.$modifier, this.$streamStatus, this.$size, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
