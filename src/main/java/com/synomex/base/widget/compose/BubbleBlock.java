/*
 * Re-runs BubbleKt.Bubble with the arguments captured at construction. It does this as a
 * two-argument function that takes a Composer and an Integer. Each field holds one Bubble
 * argument, and invoke adds the Composer it receives plus two change masks.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BubbleBlock implements Function2 {
    public final Rect $bounds;
    public final BubbleAlignment $alignment;
    public final float $offsetX;
    public final float $offsetY;
    public final ComposableLambdaImpl $content;
    public final Modifier $modifier;
    /**
     * These are the change-flag masks for Bubble's parameters. The first is adjusted on each call,
     * and the second is forwarded exactly as captured.
     */
    public final int $changed;
    public final int $changed1;
    public BubbleBlock(Rect bounds, Modifier modifier, BubbleAlignment alignment, float offsetX, float offsetY, ComposableLambdaImpl content, int changed, int changed1) {
        this.$bounds = bounds;
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The Integer argument is unboxed and thrown away. A null or non-Integer value fails here
        // with an exception before Bubble runs.
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // ORing 1 sets bit 0, the force bit in Compose's changed-flag layout. For example, a
        // captured mask of 6 becomes 7, and then it goes through updateChangedFlags.
        BubbleKt.Bubble(this.$bounds, this.$modifier, this.$alignment, this.$offsetX, this.$offsetY, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
