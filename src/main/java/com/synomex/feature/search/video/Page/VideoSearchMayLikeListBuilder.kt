/*
 * Fills a LazyColumn with the may-like section: a placeholder row, a header only when there are
 * videos, then one row per video. Each row's content type comes from
 * VideoSearchMayLikeContentType. Its content comes from VideoSearchMayLikeItem, which receives the
 * search id, word, source and click callback.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.lazy.LazyListScope
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.search.video.VideoSearchPagingSource

class VideoSearchMayLikeListBuilder(
    val items: List<VideoInfoBinding>,
    val searchId: String,
    val searchWord: String,
    val source: VideoSearchPagingSource.VideoSearchSource,
    val onItemClick: (VideoInfoBinding) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        with(builder) {
            item(
                key = null,
                contentType = null,
                content = VideoPageComposables.placeholderItemLambda
            )
            // With an empty list, only the placeholder row is emitted.
            if (items.isNotEmpty()) {
                item(
                    key = null,
                    contentType = null,
                    content = VideoPageComposables.headerItemLambda
                )
            }
            // The keys are null, so the rows are tracked by their index.
            items(
                count = items.size,
                key = null,
                contentType = VideoSearchMayLikeContentType(items),
                itemContent = VideoSearchMayLikeItem(
                    items = items,
                    searchId = searchId,
                    searchWord = searchWord,
                    source = source,
                    onItemClick = onItemClick,
                )
            )
        }
    }
}
