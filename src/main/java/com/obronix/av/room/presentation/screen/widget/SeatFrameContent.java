/*
 * Captures a Modifier, color, width, height and changed mask, and on invoke replays
 * AudienceLiveEndScreenKt.drawScrim with them in the given Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeatFrameContent implements Function2 {
    public final Modifier $callbacks;
    public final long $color;
    /**
     * Width is stored and passed before height, unlike SeatMicWaveContent, which takes height
     * first.
     */
    public final float $width;
    public final float $height;
    public final int $$changed;

    public SeatFrameContent(Modifier callbacks, long color, float width, float height, int changed) {
        $callbacks = callbacks;
        $color = color;
        $width = width;
        $height = height;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        float width = $width;
        float height = $height;
        AudienceLiveEndScreenKt.drawScrim($callbacks, $color, width, height, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
