/*
 * Recompose callback for BottomSignViewKt.TagRow. It keeps the modifier, item list, spacing and
 * column count from the first call. Whenever Compose invokes it with a composer, it replays TagRow
 * with those values.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForYouListSpacedLambda implements Function2 {
    public final Modifier $modifier;
    public final List items;
    public final float spacing;
    public final int columns;
    public final int $$changed;

    /**
     * The last int is the changed mask of the original call, not a column count.
     */
    public ForYouListSpacedLambda(Modifier modifier, List items, float spacing, int columns, int i) {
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
        // A saved mask of 4, for example, reaches updateChangedFlags as 5 after the low bit is
        // OR-ed in.
        int $changed$iv$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        float f = this.spacing;
        int i = this.columns;
        BottomSignViewKt.TagRow(this.$modifier, this.items, f, i, composer, $changed$iv$iv);
        return Unit.INSTANCE;
    }
}
