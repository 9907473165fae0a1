/*
 * Re-invokes ScreenScaleKt.ScaledContent with two captured float paddings, a ComposableLambdaImpl
 * content and one mask, using the Composer passed in.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedLambdaBlock implements Function2 {
    public final float $startPadding;
    public final float $endPadding;
    public final ComposableLambdaImpl $content;
    public final int $changed;
    public SpacedLambdaBlock(float startPadding, float endPadding, ComposableLambdaImpl content, int changed) {
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Start padding goes first and end padding second, matching the constructor. The mask
        // gains bit 0 before updateChangedFlags; for example, 4 becomes 5.
        ScreenScaleKt.ScaledContent(this.$startPadding, this.$endPadding, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
