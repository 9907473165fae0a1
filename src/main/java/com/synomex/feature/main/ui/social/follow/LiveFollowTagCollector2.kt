/*
 * Matches LiveFollowTagCollector1 line for line. Each incoming SelectTagBean is logged. A value
 * that is null or has a different index than pageIndex stops there. If the grid is mid-scroll, it
 * returns without refreshing. Otherwise it refreshes previews from the view model's current room
 * list without force.
 */
package com.synomex.feature.main.ui.social.follow

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.log.LogHub
import feature.social.preview.SocialSquarePreviewUtil
import app.dalneza.tag.SelectTagBean

/**
 * Handles each selected tag: when it points at this page and the grid is not
 * scrolling, refreshes the previews for the current room list.
 */
class LiveFollowTagCollector2(
    private val pageIndex: Int,
    private val vm: SocialSquareViewModel,
    private val state: LazyGridState,
    private val isScrolling: MutableState<Boolean>
) : suspend (SelectTagBean?) -> Unit {
    override suspend operator fun invoke(selectTagBean: SelectTagBean?) {
        LogHub.getMainLog().i(
            "preview selectTagBeanFlow follow collectLatest index: ${selectTagBean?.index} " +
                    "tag: ${selectTagBean?.tag} selectIndex: $pageIndex "
        )
        // A null tag fails the first test, so tag is never read from a null value past this point.
        if (selectTagBean != null && selectTagBean.index == pageIndex) {
            if (isScrolling.value) {
                return
            }
            LogHub.getMainLog()
                .i("preview selectTagBeanFlow follow index: ${selectTagBean.index} tag: ${selectTagBean.tag}")
            // The room list is fetched again on every call, so it reflects the latest state value.
            val roomList = vm.roomListState.roomList.value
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
