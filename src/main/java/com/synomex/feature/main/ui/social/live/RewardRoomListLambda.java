/*
 * Replays a RewardRealDataRoomScreenKt.RewardRoomList call with the stored modifier, row count,
 * column count and item list, as a Function2 of a Composer and an Integer that returns Unit.
 */
package com.synomex.feature.main.ui.social.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardRoomListLambda implements Function2 {
    public final Modifier modifier;
    /**
     * rowCount and columnCount are passed on unchanged with the item list. This class does not
     * compare them with the list size.
     */
    public final int rowCount;
    public final int columnCount;
    public final List items;
    public final int changedFlags;

    public RewardRoomListLambda(Modifier modifier, int rowCount, int columnCount, List list, int changedFlags) {
        this.modifier = modifier;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.items = list;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ORs 1 into the stored mask before updateChangedFlags, so a mask of 6 becomes 7.
        RewardRealDataRoomScreenKt.RewardRoomList(this.modifier, this.rowCount, this.columnCount, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
