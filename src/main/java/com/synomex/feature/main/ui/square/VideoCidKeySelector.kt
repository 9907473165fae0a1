/*
 * Maps a lazy-list index to the video's cid so it can serve as the item key.
 */
package com.synomex.feature.main.ui.square

import androidx.paging.compose.LazyPagingItems
import com.synomex.base.grpc.model.video.VideoInfoBinding

internal class VideoCidKeySelector(
    private val lazyList: LazyPagingItems<VideoInfoBinding>,
) : (Int) -> Any {
    override fun invoke(p1: Int): String {
        val itemVideo = lazyList[p1]
        // A null item, such as a placeholder, falls back to an empty string.
        return itemVideo?.cid ?: ""
    }
}
