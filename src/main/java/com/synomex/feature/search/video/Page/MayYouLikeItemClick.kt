/*
 * Handles a click on a "may you like" video item. It asks the view model to open the item's
 * detail, then sends a page-stat event whose placement and variant depend on whether the paging
 * list holds any items.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.feature.search.video.VideoSearchPagingSource
import com.synomex.feature.search.video.VideoSearchViewModel
import app.tracking.Placement
import app.tracking.Variant

class MayYouLikeItemClick(
    private val keywordState: androidx.compose.runtime.State<Pair<String, VideoSearchPagingSource.VideoSearchSource>>,
    private val pagingItems: LazyPagingItems<VideoSearchPagingSource.SearchVideoVideoInfoBinding>,
    private val videoSource: VideoSearchPagingSource.VideoSearchSource,
    private val viewModel: VideoSearchViewModel
) : (VideoInfoBinding) -> Unit {
    /**
     * The keyword is read from the state at click time, so the stat carries the current search
     * word rather than the one present when this object was built.
     */
    override fun invoke(videoItem: VideoInfoBinding) {
        // Send the detail event for the clicked item, then the page stat event.
        viewModel.sendEvent(VideoSearchViewModel.Event.GotoDetailEvent(videoItem, EntryVideoSource.VideoSearchMayYouLike))
        // Placement and variant share the same test: with 3 loaded items the result is Popup and
        // Beta, and with 0 it is Banner and Alpha.
        val placement = if (pagingItems.itemCount > 0) Placement.Popup else Placement.Banner
        val variant = if (pagingItems.itemCount > 0) Variant.Beta else Variant.Alpha
        viewModel.sendEvent(VideoSearchViewModel.Event.StatPageShowTimeEvent(
            searchWord = keywordState.value.first,
            searchSource = videoSource.code.toString(),
            variant,
            ifSuccess = placement
        ))
    }
}
