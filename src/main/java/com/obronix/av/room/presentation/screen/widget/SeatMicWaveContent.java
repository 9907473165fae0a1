/*
 * Holds a Modifier, height, width and changed mask and replays SeatMicWave with them when invoked
 * with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeatMicWaveContent implements Function2 {
    public final Modifier $callbacks;
    public final float $height;
    public final float $width;
    public final int $$changed;

    /**
     * Height comes before width here and in the SeatMicWave call, so callers must keep that order
     * to avoid swapping the two.
     */
    public SeatMicWaveContent(Modifier callbacks, float height, float width, int changed) {
        this.$callbacks = callbacks;
        this.$height = height;
        this.$width = width;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The stored mask with bit 0 set; the Integer argument is not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SeatMicWaveKt.SeatMicWave(this.$callbacks, $height, $width, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
