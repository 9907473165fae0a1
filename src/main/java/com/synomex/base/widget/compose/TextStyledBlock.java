/*
 * Calls Label on the captured SliderComponents receiver with text, a modifier and a TextStyle. The
 * Composer comes from invoke's first argument.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyledBlock implements Function2 {
    public final SliderComponents $tmp0_receiver;
    public final TextStyle $style;
    public final String $text;
    public final Modifier $modifier;
    public final int $changed;
    public TextStyledBlock(SliderComponents sliderComponents, String text, Modifier modifier, TextStyle style, int changed) {
        this.$tmp0_receiver = sliderComponents;
        this.$text = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Label gets one mask, with bit 0 forced on before updateChangedFlags. Nothing is derived
        // from the ignored Integer.
        this.$tmp0_receiver.Label(this.$text, this.$modifier, this.$style, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
