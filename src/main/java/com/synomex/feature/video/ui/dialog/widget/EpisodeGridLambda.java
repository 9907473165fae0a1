/*
 * Repeats LabelChipsKt.LabelChips on the Composer it is given, using a captured label list, size
 * and maximum count. It also passes the captured changed and default masks.
 */
package com.synomex.feature.video.ui.dialog.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodeGridLambda implements Function2 {
    public final List $labels;
    public final float $size;
    public final int $maxCount;
    public final int $$changed;
    public final int $$default;

    /**
     * The parameters come as labels, maxCount, changed, default, size, which is not the order
     * LabelChips takes them (labels, size, maxCount). The fields line them up by name.
     */
    public EpisodeGridLambda(final List $labels, final int $maxCount, final int $$changed, final int $$default, final float $size) {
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
        // Only $$changed gets bit 0 and updateChangedFlags; $$default goes through exactly as
        // captured.
        LabelChipsKt.LabelChips(this.$labels, this.$size, this.$maxCount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
