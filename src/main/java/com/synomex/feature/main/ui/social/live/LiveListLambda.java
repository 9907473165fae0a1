/*
 * Replays a SocialLiveUiKt.renderLiveRoomPager call as a Function2 of a Composer and an Integer.
 * It holds the selected index, view model, room list, tags, click callback and row index given at
 * construction. invoke passes them back in that same order and returns Unit.
 */
package com.synomex.feature.main.ui.social.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveListLambda implements Function2 {
    public final int selectedIndex;
    public final SocialSquareViewModel viewModel;
    public final SnapshotStateList rooms;
    public final List tags;
    public final Function0 onClick;
    public final int rowIndex;
    /**
     * The stored mask is never sent on as is. invoke ORs in 1 first, so a mask of 2 becomes 3.
     */
    public final int changedFlags;

    public LiveListLambda(int selectedIndex, SocialSquareViewModel viewModel, SnapshotStateList rooms, List tags, Function0 onClick, int rowIndex, int changedFlags) {
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
        this.rooms = rooms;
        this.tags = tags;
        this.onClick = onClick;
        this.rowIndex = rowIndex;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Casting p2 to Integer throws ClassCastException for any other type. Its value is not
        // passed on.
        SocialLiveUiKt.renderLiveRoomPager(this.selectedIndex, this.viewModel, this.rooms, this.tags, this.onClick, this.rowIndex, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
