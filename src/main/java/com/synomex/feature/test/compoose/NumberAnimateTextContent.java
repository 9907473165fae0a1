/*
 * Callback that re-runs NumberAnimateScreenKt.AnimatedNumberText with the modifier, text, padding
 * and style captured at construction, so a later recomposition passes the same arguments.
 */
package com.synomex.feature.test.compoose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumberAnimateTextContent implements Function2<Composer, Integer, Unit> {
    public final int changed;
    /**
     * Mask of parameters the first call left at their defaults; it is passed through unchanged,
     * unlike changed, which gets bit 0 forced.
     */
    public final int defaults;
    public final PaddingValues padding;
    public final TextStyle style;
    public final Modifier modifier;
    public final String text;

    public NumberAnimateTextContent(Modifier modifier, String text, PaddingValues padding, TextStyle style, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.padding = padding;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Argument order must match AnimatedNumberText: modifier, text, padding, style, composer,
        // flags, defaults.
        NumberAnimateScreenKt.AnimatedNumberText(this.modifier, this.text, this.padding, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
