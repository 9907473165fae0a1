/*
 * Refresh handler for the mine social screen, built from a chat room view model, a pager state, a
 * first-page callback, paging items and a mode holder. Each call may first reload the user's room,
 * depending on the current mode. It then takes exactly one of two refresh paths, chosen from the
 * pager state.
 */
package com.synomex.feature.main.ui.social.mine;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import com.synomex.base.databean.MainBottomTabConfigUtil;
import com.synomex.base.databean.RegionLiveModeBean;
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MineSocialRefreshAction implements Function0 {
    public final ChatRoomViewModel viewModel;
    public final PagerState pagerState;
    public final Function0 onFirstPage;
    public final LazyPagingItems pagingItems;
    public final MutableState modeState;

    public MineSocialRefreshAction(ChatRoomViewModel viewModel, PagerState pagerState, Function0 onFirstPage, LazyPagingItems pagingItems, MutableState modeState) {
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.onFirstPage = onFirstPage;
        this.pagingItems = pagingItems;
        this.modeState = modeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainBottomTabConfigUtil mainBottomTabConfigUtil = MainBottomTabConfigUtil.INSTANCE;
        // The mode is read from the MutableState when the handler is called, so a mode change made
        // after construction is seen. The value must be a RegionLiveModeBean or the cast throws.
        if (MainBottomTabConfigUtil.isTypeTwoToFive(((RegionLiveModeBean) this.modeState.getValue()).getMode())) {
            this.viewModel.loadUserRoom();
        }
        // onFirstPage runs only when pagerState.j() returns exactly 0. Every other result,
        // including negative ones, goes to the paging items instead, so the two paths never both
        // run.
        if (this.pagerState.j() == 0) {
            this.onFirstPage.invoke();
        } else {
            this.pagingItems.f();
        }
        return Unit.INSTANCE;
    }
}
