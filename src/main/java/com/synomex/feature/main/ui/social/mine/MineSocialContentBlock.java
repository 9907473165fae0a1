/*
 * Holds the arguments for one MineTabRowKt.StateTabRow call, so the tab row can be drawn again
 * with the same modifier, tab index, item list and click handler. invoke takes a Composer and an
 * Integer, passes the stored values straight through, and returns Unit. The Integer is checked for
 * type but its value is never read.
 */
package com.synomex.feature.main.ui.social.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MineSocialContentBlock implements Function2 {
    public final Modifier modifier;
    public final int tabIndex;
    public final ImmutableList items;
    public final Function1 onItemClick;
    public final int changedBits;

    public MineSocialContentBlock(Modifier modifier, int tabIndex, ImmutableList items, Function1 onItemClick, int changedBits) {
        this.modifier = modifier;
        this.tabIndex = tabIndex;
        this.items = items;
        this.onItemClick = onItemClick;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is OR-ed in before updateChangedFlags, which marks this rerun as forced so
        // StateTabRow runs instead of skipping. The result becomes the last argument.
        int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ImmutableList immutableList = this.items;
        Function1 function1 = this.onItemClick;
        MineTabRowKt.StateTabRow(this.modifier, this.tabIndex, immutableList, function1, composer, updatedChangedBits);
        return Unit.INSTANCE;
    }
}
