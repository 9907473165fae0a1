/*
 * Re-runs ChatRoomDetailListViewKt.ChatRoomPagingListView, the paging-backed chat room list, with
 * nine captured values plus the change flags. The values are paging items, both view models, tags,
 * a refresh flag, a room map, refresh and load-more callbacks, and an enter source. invoke
 * forwards them in constructor order with the given Composer and returns Unit.
 */
package com.synomex.feature.main.ui.social.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import com.obronix.stat.mtd.LiveChatroomEnterSource;
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatRoomDetailListPagingComposable implements Function2 {
    public final LazyPagingItems pagingItems;
    public final ChatRoomViewModel chatRoomViewModel;
    public final SocialSquareViewModel viewModel;
    public final List tags;
    public final boolean isRefresh;
    /**
     * The map reference is stored as given. The list view therefore works on the same map object
     * its creator holds.
     */
    public final HashMap reportedRooms;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    /**
     * Typed as LiveChatroomEnterSource.MineManaged rather than the general enter-source type.
     */
    public final LiveChatroomEnterSource.MineManaged enterSource;
    public final int changedBits;

    public ChatRoomDetailListPagingComposable(LazyPagingItems lazyPagingItems, ChatRoomViewModel chatRoomViewModel, SocialSquareViewModel socialSquareViewModel, List list, boolean z, HashMap hashMap, Function0 function0, Function0 function02, LiveChatroomEnterSource.MineManaged mineManaged, int i) {
        this.pagingItems = lazyPagingItems;
        this.chatRoomViewModel = chatRoomViewModel;
        this.viewModel = socialSquareViewModel;
        this.tags = list;
        this.isRefresh = z;
        this.reportedRooms = hashMap;
        this.onRefresh = function0;
        this.onLoadMore = function02;
        this.enterSource = mineManaged;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedBits gets the forced bit. Unlike ChatRoomDetailListComposable, there is no
        // second flag word, so the target takes a single flags int after the Composer.
        int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function0 function0 = this.onLoadMore;
        LiveChatroomEnterSource.MineManaged mineManaged = this.enterSource;
        ChatRoomDetailListViewKt.ChatRoomPagingListView(this.pagingItems, this.chatRoomViewModel, this.viewModel, this.tags, this.isRefresh, this.reportedRooms, this.onRefresh, function0, mineManaged, composer, updatedChangedBits);
        return Unit.INSTANCE;
    }
}
