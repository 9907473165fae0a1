/*
 * Recompose callback for BottomSignViewKt.TagRow. It stores the modifier, item list, spacing,
 * column count and changed mask. On each invoke it calls TagRow again with those values and the
 * composer it was handed.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForYouRowsLambda implements Function2 {
    public final Modifier $modifier;
    public final List items;
    public final float spacing;
    public final int columns;
    public final int $$changed;

    /**
     * The final int is the changed mask from the original call; columns is the int before it.
     */
    public ForYouRowsLambda(Modifier modifier, List items, float spacing, int columns, int i) {
        this.$modifier = modifier;
        this.items = items;
        this.spacing = spacing;
        this.columns = columns;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved mask gains its low bit before updateChangedFlags; for example, 0 becomes 1.
        int $changed$iv$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        float f = this.spacing;
        int i = this.columns;
        BottomSignViewKt.TagRow(this.$modifier, this.items, f, i, composer, $changed$iv$iv);
        return Unit.INSTANCE;
    }
}
