/*
 * Restart lambda for MeScreenKt.MeItemList that keeps a list, two ints and a change-flag word.
 * When Compose invokes it with a Composer, it draws the list again; the second argument is unboxed
 * and discarded.
 */
package com.synomex.feature.main.ui.me.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeListSectionContent implements Function2 {
    public final int $$changed;
    public final int $count;
    public final int $index;
    public final List $items;

    public MeListSectionContent(List list, int i, int i2, int i3) {
        this.$items = list;
        this.$index = i;
        this.$count = i2;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The list reference is passed as stored, so changes made to it by others are visible on
        // redraw.
        MeScreenKt.MeItemList(this.$items, this.$index, this.$count, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
