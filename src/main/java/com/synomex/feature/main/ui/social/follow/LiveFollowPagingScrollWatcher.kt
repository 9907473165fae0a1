/*
 * Runs as a suspend block that takes a CoroutineScope it never uses, and tracks whether the paged
 * grid is scrolling. Each call logs state.isScrollInProgress and copies it into isScrolling,
 * writing only when the value changes. Previews are refreshed only when the flag goes from true to
 * false, that is, once per finished scroll.
 */
package com.synomex.feature.main.ui.social.follow

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import kotlinx.coroutines.CoroutineScope
import app.log.LogHub
import feature.social.preview.SocialSquarePreviewUtil
import app.room.convert.FeedItem

/**
 * Tracks scrolling of the paged grid; once scrolling stops, refreshes the
 * previews for the currently loaded items.
 */
class LiveFollowPagingScrollWatcher(
    private val state: LazyGridState,
    private val roomListPagingItems: LazyPagingItems<FeedItem>,
    private val vm: SocialSquareViewModel,
    private val isScrolling: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        LogHub.getMainLog().i("isScrollInProgress: ${state.isScrollInProgress}")
        if (state.isScrollInProgress) {
            if (!isScrolling.value) {
                isScrolling.value = true
            }
        } else {
            // This is true only if an earlier call saw scrolling, so a grid that never scrolled
            // triggers no refresh here.
            if (isScrolling.value) {
                isScrolling.value = false
                // Holds the loaded items only, without placeholders for pages not yet fetched.
                val roomList = roomListPagingItems.itemSnapshotList.items
                SocialSquarePreviewUtil.refreshPreviews(
                    gridState = state,
                    vm = vm,
                    roomList = roomList,
                    force = false,
                    isInit = false
                )
            }
        }
    }
}
