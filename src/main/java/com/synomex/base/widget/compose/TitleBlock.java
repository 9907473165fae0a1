/*
 * Re-runs ButtonComposables.OutlineTag with text, color, background, size, shadow, weight, a line
 * limit and a click callback, plus two masks. The Composer comes from invoke's first argument.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleBlock implements Function2 {
    public final String $text;
    /**
     * color, background and shadow are three longs passed in that order. The constructor and the
     * call keep the order, and a swap would compile without error.
     */
    public final long $color;
    public final Modifier $modifier;
    public final long $background;
    public final float $size;
    public final long $shadow;
    public final FontWeight $weight;
    public final int $maxLines;
    public final Function0 $onClick;
    public final int $changed;
    public final int $changed1;
    public TitleBlock(Modifier modifier, String text, long color, long background, float size, long shadow, FontWeight weight, int maxLines, Function0 onClick, int changed, int changed1) {
        this.$modifier = modifier;
        this.$text = text;
        this.$color = color;
        this.$background = background;
        this.$size = size;
        this.$shadow = shadow;
        this.$weight = weight;
        this.$maxLines = maxLines;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The first mask gets bit 0 and updateChangedFlags; for example, 2 arrives as
        // updateChangedFlags(3). The second mask passes unchanged.
        ButtonComposables.OutlineTag(this.$modifier, this.$text, this.$color, this.$background, this.$size, this.$shadow, this.$weight, this.$maxLines, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
