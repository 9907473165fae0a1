/*
 * Re-runs SliderComponents.Track on the captured receiver. It passes a material3 SliderState, a
 * modifier, active and inactive colors, a track height and a Shape. invoke supplies the Composer
 * it receives and one adjusted mask.
 */
package com.synomex.base.widget.compose;

import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderBlock implements Function2 {
    public final SliderComponents $tmp0_receiver;
    /**
     * activeColor and inactiveColor are both longs. The constructor and the Track call keep them
     * in the same order, and swapping them would still compile.
     */
    public final long $activeColor;
    public final long $inactiveColor;
    public final SliderState $sliderState;
    public final float $trackHeight;
    public final Modifier $modifier;
    public final Shape $shape;
    public final int $changed;
    public SliderBlock(SliderComponents sliderComponents, SliderState sliderState, Modifier modifier, long activeColor, long inactiveColor, float trackHeight, Shape shape, int changed) {
        this.$tmp0_receiver = sliderComponents;
        this.$sliderState = sliderState;
        this.$modifier = modifier;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$trackHeight = trackHeight;
        this.$shape = shape;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The SliderState passed is the same object captured at construction, not a snapshot of
        // its value. The mask has bit 0 set before updateChangedFlags.
        this.$tmp0_receiver.Track(this.$sliderState, this.$modifier, this.$activeColor, this.$inactiveColor, this.$trackHeight, this.$shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
