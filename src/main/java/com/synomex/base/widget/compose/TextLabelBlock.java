/*
 * Re-runs CountdownTimerKt.TimerText with a modifier, an int count, a TimeFormat, a TextStyle,
 * text, an enabled flag and a line count. invoke passes the Composer it receives and one adjusted
 * mask.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelBlock implements Function2 {
    public final boolean $enabled;
    public final int $lines;
    public final Modifier $modifier;
    public final int $changed;
    /**
     * count and lines are both ints that sit in different positions, so swapping them in the
     * constructor or the call would compile.
     */
    public final int $count;
    public final TimeFormat $format;
    public final TextStyle $style;
    public final String $text;
    public TextLabelBlock(Modifier modifier, int count, TimeFormat format, TextStyle style, String text, boolean enabled, int lines, int changed) {
        this.$modifier = modifier;
        this.$count = count;
        this.$format = format;
        this.$style = style;
        this.$text = text;
        this.$enabled = enabled;
        this.$lines = lines;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Bit 0 is ORed into the mask before updateChangedFlags. For example, 8 becomes 9.
        CountdownTimerKt.TimerText(this.$modifier, this.$count, this.$format, this.$style, this.$text, this.$enabled, this.$lines, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
