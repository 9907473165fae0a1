package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.obronix.grpc.model.video.TagBinding
import com.obronix.grpc.model.video.TagGroupBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.SquareViewModel

/*
 * The tag tab's pieces that showTagPanel (SquareTagsPanel.kt) and its items call by these names;
 * written from those calls over the view model's tag state (tagVideoFlow: the tag groups,
 * tagGroupsFlow: the series the selection lists, tagGroupListFlow: the selection).
 */

/** The tag tab's first load: the tab's groups and series (the view model's tag-tab load). */
fun SquareViewModel.loadTagVideoList(tabId: Int) {
    refreshByTabId(tabId)
}

/** A tag chip was pressed: the group's selection changes and the series are asked for again. */
fun SquareViewModel.updateContentTagList(group: TagGroupBinding, tag: TagBinding) {
    TagSelectHandler(this, group, group.tagsList.indexOf(tag).coerceAtLeast(0)).invoke(tag)
}

/**
 * The tag tab's grid: the series the selection lists, three to a row; the last one asks for the
 * next page (TagVideoItemContent; the view model stops when the backend has no more).
 */
class TagVideoGridContent(
    private val videos: ArrayList<VideoInfoBinding>,
    private val tagGroups: ArrayList<TagGroupBinding>,
    private val hasMore: Boolean,
    private val isSearcher: Boolean,
    private val viewModel: SquareViewModel,
    private val tabId: Int,
    private val onVideoClick: (VideoInfoBinding, Int) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val content = TagVideoItemContent(!isSearcher, viewModel, tabId, videos, onVideoClick)
        scope.items(videos.size) { index ->
            content(this, index)
        }
    }
}

/**
 * A tag tab's series came on screen. The content-show report of the tree (TagPageShow.kt) is
 * written against another stats version (EventReporter.reportEventDetailed's other parameters) and
 * stays out, so nothing is sent.
 */
internal suspend fun tagPageViewEffect(isActive: Boolean, viewModel: SquareViewModel, index: Int, tabId: Int, videos: ArrayList<VideoInfoBinding>) {
}
