/*
 * Works like the paging watcher, but the room list is a plain list fixed at construction. Each
 * call mirrors state.isScrollInProgress into isScrolling. On the true-to-false edge it refreshes
 * previews without force.
 */
package com.synomex.feature.main.ui.social.follow

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import kotlinx.coroutines.CoroutineScope
import app.log.LogHub
import feature.social.preview.SocialSquarePreviewUtil
import app.room.convert.FeedItem

/**
 * Tracks scrolling of the grid; once scrolling stops, refreshes the previews
 * for the given room list.
 */
class LiveFollowScrollWatcher(
    private val state: LazyGridState,
    private val vm: SocialSquareViewModel,
    private val roomList: List<FeedItem>,
    private val isScrolling: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        LogHub.getMainLog().i("isScrollInProgress: ${state.isScrollInProgress}")
        if (state.isScrollInProgress) {
            if (!isScrolling.value) {
                isScrolling.value = true
            }
        } else {
            if (isScrolling.value) {
                isScrolling.value = false
                // Uses the list given when this watcher was built, so rooms added later are not
                // seen unless a new watcher is made.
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
