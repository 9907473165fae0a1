/*
 * Replays PopupComposeKt.Popup with these captured values: a visibility flag, a dismiss callback,
 * Rect bounds, integer x and y offsets, an Alignment and content. invoke casts its first argument
 * to Composer and passes it along with the two masks.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingAlignBlock implements Function2 {
    public final boolean $visible;
    public final Function0 $onDismiss;
    public final Rect $bounds;
    /**
     * Both offsets are ints and reach Popup unchanged. Because of this, swapping xOffset and
     * yOffset anywhere would still compile.
     */
    public final int $xOffset;
    public final int $yOffset;
    public final Alignment $alignment;
    public final ComposableLambdaImpl $content;
    public final int $changed;
    public final int $changed1;
    public FloatingAlignBlock(boolean visible, Function0 onDismiss, Rect bounds, int xOffset, int yOffset, Alignment alignment, ComposableLambdaImpl content, int changed, int changed1) {
        this.$visible = visible;
        this.$onDismiss = onDismiss;
        this.$bounds = bounds;
        this.$xOffset = xOffset;
        this.$yOffset = yOffset;
        this.$alignment = alignment;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The first mask is ORed with 1 and updated; the second goes through untouched. For
        // example, a first mask of 2 arrives as updateChangedFlags(3).
        PopupComposeKt.Popup(this.$visible, this.$onDismiss, this.$bounds, this.$xOffset, this.$yOffset, this.$alignment, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
