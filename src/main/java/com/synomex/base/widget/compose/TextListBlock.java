/*
 * Replays ButtonComposables.GradientTag with seventeen captured values: text and styling, two
 * Lists, four float paddings, a line limit, a style, an index, and click and long-click callbacks.
 * invoke casts its first argument to Composer, discards the Integer and adds three masks. The
 * first mask gets bit 0 and updateChangedFlags, the second gets only updateChangedFlags, and the
 * third is forwarded as captured.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextListBlock implements Function2 {
    public final String $text;
    public final long $color;
    public final long $fontSize;
    public final boolean $singleLine;
    public final boolean $loading;
    /**
     * The four paddings are floats passed positionally in start, end, top, bottom order. A reorder
     * would compile.
     */
    public final float $paddingStart;
    public final float $paddingEnd;
    public final float $paddingTop;
    public final float $paddingBottom;
    public final int $maxLines;
    public final TextStyle $style;
    public final int $index;
    public final int $changed;
    public final int $changed1;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    /**
     * Despite its name, this is the third mask. It comes straight from the constructor and is
     * never adjusted.
     */
    public final int $changed2;
    public final Modifier $modifier;
    /**
     * items and values are kept by reference and handed to GradientTag as they are.
     */
    public final List $items;
    public final List $values;
    public TextListBlock(Modifier modifier, String text, long color, long fontSize, boolean singleLine, List items, List values, boolean loading, float paddingStart, float paddingEnd, float paddingTop, float paddingBottom, int maxLines, TextStyle style, int index, Function0 onClick, Function0 onLongClick, int changed, int changed1, int changed2) {
        this.$modifier = modifier;
        this.$text = text;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$singleLine = singleLine;
        this.$items = items;
        this.$values = values;
        this.$loading = loading;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$paddingTop = paddingTop;
        this.$paddingBottom = paddingBottom;
        this.$maxLines = maxLines;
        this.$style = style;
        this.$index = index;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The locals changed1 and changed2 hold the adjusted first and second masks, not the
        // fields of the same names. For example, $changed of 0 gives 1 before the update.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // GradientTag receives the Composer first, followed by the adjusted first and second masks
        // and the raw third mask, in that order.
        ButtonComposables.GradientTag(this.$modifier, this.$text, this.$color, this.$fontSize, this.$singleLine, this.$items, this.$values, this.$loading, this.$paddingStart, this.$paddingEnd, this.$paddingTop, this.$paddingBottom, this.$maxLines, this.$style, this.$index, this.$onClick, this.$onLongClick, composer, changed1, changed2, this.$changed2);
        return Unit.INSTANCE;
    }
}
