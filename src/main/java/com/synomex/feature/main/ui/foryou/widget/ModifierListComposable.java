/*
 * Shares one restart function between two list composables that each take a Modifier and a List.
 * Variant 0 calls AvatarStack.AvatarList, and any other variant calls
 * StaggeredGridStyleViewHolderKt.ListRow. Both branches pass the stored modifier and items
 * unchanged, plus the composer and the stored mask with bit 0 set.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.square.widget.viewholder.StaggeredGridStyleViewHolderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierListComposable
        implements Function2 {
    // Selects which composable this shared lambda class renders.
    public final int variant;
    public final Modifier modifier;
    public final List items;
    public final int changedFlags;

    /**
     * The trailing ints are the mask and then the variant, so (m, list, 0, 1) renders ListRow with
     * mask 0 before the OR.
     */
    public ModifierListComposable(Modifier modifier, List list, int n, int n2) {
        this.variant = n2;
        this.modifier = modifier;
        this.items = list;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                p1 = (Integer) p1;
                p1.getClass();
                AvatarStack.AvatarList(this.modifier, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        // Default branch for any variant but 0.
        Composer composer = (Composer) p0;
        p1 = (Integer) p1;
        ((Integer) p1).intValue();
        StaggeredGridStyleViewHolderKt.ListRow(this.modifier, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
