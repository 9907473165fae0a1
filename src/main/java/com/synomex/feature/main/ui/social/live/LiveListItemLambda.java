/*
 * Replays a SocialLiveUiKt.renderTabBar call as a Function2 of a Composer and an Integer that
 * returns Unit. It holds the modifier, room list, selected index and selection callback captured
 * at construction.
 */
package com.synomex.feature.main.ui.social.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveListItemLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The constructor keeps this list reference, so a replay reads whatever the list holds at that
     * moment.
     */
    public final SnapshotStateList rooms;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int changedFlags;

    public LiveListItemLambda(Modifier modifier, SnapshotStateList snapshotStateList, int selectedIndex, Function1 onSelect, int changedFlags) {
        this.modifier = modifier;
        this.rooms = snapshotStateList;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Passes updateChangedFlags(changedFlags | 1) instead of the stored mask. The Integer
        // argument is only type-checked.
        SocialLiveUiKt.renderTabBar(this.modifier, this.rooms, this.selectedIndex, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
