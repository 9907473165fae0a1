/*
 * Re-invokes TextViewComposeKt.AndroidTextView with captured text settings: modifier, text, two
 * long sizes, a font weight, minimum and maximum lines, and alignment as an int. It also passes
 * two change masks.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FontTextBlock implements Function2 {
    public final Modifier $modifier;
    /**
     * fontSize and lineHeight are both longs passed straight through. Swapping them compiles, so
     * keep the constructor order and the call order aligned.
     */
    public final long $fontSize;
    public final long $lineHeight;
    public final FontWeight $weight;
    public final int $minLines;
    /**
     * minLines, maxLines and textAlign are three adjacent ints and are forwarded positionally.
     */
    public final int $maxLines;
    public final int $textAlign;
    public final int $changed;
    public final String $text;
    public final int $changed1;
    public FontTextBlock(Modifier modifier, String text, long fontSize, long lineHeight, FontWeight weight, int minLines, int maxLines, int textAlign, int changed, int changed1) {
        this.$modifier = modifier;
        this.$text = text;
        this.$fontSize = fontSize;
        this.$lineHeight = lineHeight;
        this.$weight = weight;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$textAlign = textAlign;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The adjusted first mask is computed once into a local before the call. The second mask
        // is not touched.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TextViewComposeKt.AndroidTextView(this.$modifier, this.$text, this.$fontSize, this.$lineHeight, this.$weight, this.$minLines, this.$maxLines, this.$textAlign, composer, changed$iv, this.$changed1);
        return Unit.INSTANCE;
    }
}
