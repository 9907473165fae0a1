/*
 * Replays one ComposeWidgets.StrokedText call with the captured text, style, stroke color and
 * width, modifier, line limit and alignment, drawing on the Composer supplied to invoke.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleComposableLambda implements Function2 {
    public final String text;
    public final TextStyle style;
    /**
     * Packed long color value, forwarded unchanged to StrokedText.
     */
    public final long strokeColor;
    public final float strokeWidth;
    public final Modifier modifier;
    public final int maxLines;
    /**
     * Alignment is held as an int and forwarded as it is; the class does not validate it.
     */
    public final int textAlign;
    public final int changed;
    public final int defaults;

    public TextStyleComposableLambda(String text, TextStyle style, long strokeColor, float strokeWidth, Modifier modifier, int maxLines, int textAlign, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.textAlign = textAlign;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = this.changed;
        int defaults = this.defaults;
        // StrokedText is called statically, while NumberBadge is reached through
        // ComposeWidgets.INSTANCE. changed | 1 forces the replay, so 8 becomes 9, and defaults
        // passes through untouched.
        ComposeWidgets.StrokedText(this.text, this.style, this.strokeColor, this.strokeWidth, this.modifier, this.maxLines, this.textAlign, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
