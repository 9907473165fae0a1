/*
 * Re-runs CustomSliderKt.SliderLabel with a captured modifier, a float padding, content of type
 * j8.n and one change mask. It uses the Composer passed to invoke.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatBlock implements Function2 {
    public final Modifier $modifier;
    public final float $padding;
    public final int $changed;
    public final j8.n $content;
    public FloatBlock(Modifier modifier, float padding, j8.n content, int changed) {
        this.$modifier = modifier;
        this.$padding = padding;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The single mask gets bit 0 forced on before updateChangedFlags is applied. For example,
        // 0 becomes 1.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CustomSliderKt.SliderLabel(this.$modifier, this.$padding, this.$content, composer, changed$iv);
        return Unit.INSTANCE;
    }
}
