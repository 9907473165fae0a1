/*
 * Stores the nine arguments of a LiveChatRecommendItemViewKt.LiveChatRecommendItemView call so the
 * call can be made again as a Function2 of a Composer and an Integer. These are the room model,
 * view model, item list, tag config, grid position and enter source. invoke passes them back in
 * constructor order with the Composer it is given and returns Unit.
 */
package com.synomex.feature.main.ui.social.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.room.convert.ChatRoomItemUiModel;

import com.obronix.grpc.model.room.RoomListTagsCfgBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveChatRecommendItemLambda implements Function2 {
    public final ChatRoomItemUiModel state;
    public final SocialSquareViewModel viewModel;
    public final List items;
    public final RoomListTagsCfgBinding tagConfig;
    /**
     * rowIndex, columnIndex and spanCount are stored as given and passed straight through, with no
     * range check here.
     */
    public final int rowIndex;
    public final int columnIndex;
    public final int spanCount;
    public final LiveChatroomEnterSource enterSource;
    public final int changedFlags;

    public LiveChatRecommendItemLambda(ChatRoomItemUiModel chatRoomItemUiModel, SocialSquareViewModel socialSquareViewModel, List list, RoomListTagsCfgBinding roomListTagsCfgBinding, int rowIndex, int columnIndex, int spanCount, LiveChatroomEnterSource liveChatroomEnterSource, int changedFlags) {
        this.state = chatRoomItemUiModel;
        this.viewModel = socialSquareViewModel;
        this.items = list;
        this.tagConfig = roomListTagsCfgBinding;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.spanCount = spanCount;
        this.enterSource = liveChatroomEnterSource;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p2 is cast to Integer and unboxed, so a null second argument throws
        // NullPointerException. Its value is discarded.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The mask passed on is updateChangedFlags(changedFlags | 1). For a stored mask of 4, the
        // call receives updateChangedFlags(5).
        LiveChatRecommendItemViewKt.LiveChatRecommendItemView(this.state, this.viewModel, this.items, this.tagConfig, this.rowIndex, this.columnIndex, this.spanCount, this.enterSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
