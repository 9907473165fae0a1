/*
 * Holds one LabelChipsKt.LabelChips call (labels, size, maximum count, changed mask, default mask)
 * and repeats it on the Composer passed at call time. Bit 0 is set on the changed mask before
 * updateChangedFlags, and the default mask is left alone.
 */
package com.synomex.feature.video.ui.dialog.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodePageGridLambda implements Function2 {
    public final List $labels;
    public final float $size;
    public final int $maxCount;
    public final int $$changed;
    public final int $$default;

    /**
     * The size is the last constructor parameter but the second argument to LabelChips, so callers
     * must keep the constructor order.
     */
    public EpisodePageGridLambda(final List $labels, final int $maxCount, final int $$changed, final int $$default, final float $size) {
        this.$labels = $labels;
        this.$size = $size;
        this.$maxCount = $maxCount;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Any null or non-Integer second argument to invoke has already thrown before this call is
        // reached.
        LabelChipsKt.LabelChips(this.$labels, this.$size, this.$maxCount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
