/*
 * Renders one row of a paged video list. It reads the item at the index and draws it with
 * videoInfoItemView and the click callback. It adds a 16 dp spacer below the last row currently
 * counted.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import be.RewardCallback
import com.synomex.base.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.widget.videoInfoItemView

internal class VideoListItemContent(
    private val lazyList: LazyPagingItems<VideoInfoBinding>,
    private val goVideoDetail: (itemVideo: VideoInfoBinding) -> Unit,
) :
    RewardCallback {
    @Composable
    override fun LazyItemScope.Content(index: Int) {
        val itemVideo = lazyList[index]
        // isLast uses the current itemCount, so index 9 of 10 items is last. This can change as
        // more pages arrive.
        val isLast = lazyList.itemCount == index + 1
        // A null item, such as a placeholder, draws nothing, not even the trailing spacer.
        itemVideo?.let {
            videoInfoItemView(videoInfo = it, isLast, goVideoDetail)
            if (isLast) {
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
