/*
 * Calls Thumb on a captured SliderComponents instance, held as $tmp0_receiver. It passes text,
 * modifier, a long color, a float elevation, a Shape and a content Function2. Keeping the receiver
 * lets the member composable be called again on the same object.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapedTextBlock implements Function2 {
    public final SliderComponents $tmp0_receiver;
    public final long $color;
    public final String $text;
    public final Modifier $modifier;
    public final float $elevation;
    public final Shape $shape;
    /**
     * This is a plain Function2, not a ComposableLambdaImpl, and it is forwarded to Thumb
     * unchanged.
     */
    public final Function2 $content;
    public final int $changed;
    public ShapedTextBlock(SliderComponents sliderComponents, String text, Modifier modifier, long color, float elevation, Shape shape, Function2 content, int changed) {
        this.$tmp0_receiver = sliderComponents;
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Thumb takes one mask only, with bit 0 forced before updateChangedFlags.
        this.$tmp0_receiver.Thumb(this.$text, this.$modifier, this.$color, this.$elevation, this.$shape, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
