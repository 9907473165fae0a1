/*
 * Handles each selected-tag value. Only a non-null tag whose index equals pageIndex goes on to the
 * refresh path. Every value is logged first, including null. While isScrolling is true, the
 * refresh is skipped and left to the scroll watchers, which refresh when their flag falls back to
 * false.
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
class LiveFollowTagCollector1(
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
        // For example, a tag with index 2 on page 0 only logs.
        if (selectTagBean != null && selectTagBean.index == pageIndex) {
            if (isScrolling.value) {
                return
            }
            LogHub.getMainLog()
                .i("preview selectTagBeanFlow follow index: ${selectTagBean.index} tag: ${selectTagBean.tag}")
            // This reads the view model's current room list at call time, not a list captured when
            // the collector was made.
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
