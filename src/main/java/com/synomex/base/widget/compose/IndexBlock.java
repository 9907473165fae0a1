/*
 * Re-runs BadgeKt.Badge with a modifier, an int index and a selected flag. The Composer comes from
 * invoke's first argument.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexBlock implements Function2 {
    public final Modifier $modifier;
    public final int $index;
    public final boolean $selected;
    public final int $changed;
    public final int $changed1;
    public IndexBlock(Modifier modifier, int index, boolean selected, int changed, int changed1) {
        this.$modifier = modifier;
        this.$index = index;
        this.$selected = selected;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Badge receives the first mask with bit 0 forced and updated, and the second mask as
        // captured.
        BadgeKt.Badge(this.$modifier, this.$index, this.$selected, composer, changed$iv, this.$changed1);
        return Unit.INSTANCE;
    }
}
