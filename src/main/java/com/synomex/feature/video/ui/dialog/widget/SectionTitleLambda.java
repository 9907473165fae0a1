/*
 * Repeats LabelChipsKt.LabelChip for one captured text and size on the Composer it is handed. The
 * captured changed mask is ORed with 1 and passed through updateChangedFlags.
 */
package com.synomex.feature.video.ui.dialog.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionTitleLambda implements Function2 {
    public final String $text;
    public final float $size;
    public final int $$changed;

    public SectionTitleLambda(final String $text, final float $size, final int $$changed) {
        this.$text = $text;
        this.$size = $size;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        LabelChipsKt.LabelChip(this.$text, this.$size, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
