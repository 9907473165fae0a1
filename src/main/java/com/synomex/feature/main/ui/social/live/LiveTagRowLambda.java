/*
 * Replays a LiveRoomPreviewItemViewKt.LiveRoomPreviewItemView call as a Function2 of a Composer
 * and an Integer. It holds the modifier, room item model, view model, tag config and two indexes
 * captured at construction. invoke passes them back in constructor order and returns Unit.
 */
package com.synomex.feature.main.ui.social.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.room.convert.RoomItemUiModel;

import com.obronix.grpc.model.room.RoomListTagsCfgBinding;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveTagRowLambda implements Function2 {
    /**
     * Typed as Modifier.Companion, so only the companion instance fits here, not a chained
     * Modifier.
     */
    public final Modifier.Companion modifier;
    public final RoomItemUiModel state;
    /**
     * index and rowIndex are separate values. They go to LiveRoomPreviewItemView as its third and
     * fifth arguments.
     */
    public final int index;
    public final SocialSquareViewModel viewModel;
    public final int rowIndex;
    public final RoomListTagsCfgBinding tagConfig;
    public final int changedFlags;

    public LiveTagRowLambda(Modifier.Companion companion, RoomItemUiModel itemState, int index, SocialSquareViewModel viewModel, int rowIndex, RoomListTagsCfgBinding tagConfig, int changedFlags) {
        this.modifier = companion;
        this.state = itemState;
        this.index = index;
        this.viewModel = viewModel;
        this.rowIndex = rowIndex;
        this.tagConfig = tagConfig;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORs 1 into the stored mask before updateChangedFlags, so a mask of 8 becomes 9.
        LiveRoomPreviewItemViewKt.LiveRoomPreviewItemView(this.modifier, this.state, this.index, this.viewModel, this.rowIndex, this.tagConfig, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
