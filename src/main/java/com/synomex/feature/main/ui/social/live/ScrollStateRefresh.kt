/*
 * Refreshes room previews once each time grid scrolling stops, keeping the scrolling state between
 * calls in the shared isScrolling flag. The caller must invoke this again on each scroll-state
 * change, because a single call only sees the current state.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import app.log.LogHub
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.room.convert.FeedItem
import feature.social.preview.SocialSquarePreviewUtil

internal suspend fun observeScrollState(
    state: LazyGridState,
    vm: SocialSquareViewModel,
    roomList: List<FeedItem>,
    isScrolling: MutableState<Boolean>,
) {
    // 位于顶部时不处理；滚动结束后才刷新预览
    if (state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0) {
        // At the very top, isScrolling is left untouched, so a scroll that ends at the top never
        // refreshes previews.
        return
    }
    LogHub.log.i("preview isScrollInProgress: ${state.isScrollInProgress}")
    if (state.isScrollInProgress) {
        if (!isScrolling.value) {
            isScrolling.value = true
        }
    } else {
        if (isScrolling.value) {
            isScrolling.value = false
            // This runs only on the change from scrolling to stopped, and passes whether preview
            // rooms and the preview queue are non-empty right now.
            SocialSquarePreviewUtil.refreshPreviews(
                state,
                vm,
                roomList,
                vm.previewRooms.items.value.isNotEmpty(),
                vm.previewQueue.items.value.isNotEmpty()
            )
        }
    }
}
