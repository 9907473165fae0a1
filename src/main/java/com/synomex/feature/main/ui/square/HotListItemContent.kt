/*
 * Renders one hot-list row in a lazy list by passing the video at the given index, with the shared
 * click callback, to HotListItemView.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import be.RewardCallback
import com.synomex.base.grpc.model.video.VideoInfoBinding

internal class HotListItemContent(
    private val hotListList: List<VideoInfoBinding>,
    private val goVideoDetail: (itemVideo: VideoInfoBinding) -> Unit,
) :
    RewardCallback {
    @Composable
    override fun LazyItemScope.Content(index: Int) {
        // The index must lie within hotListList; an out-of-range index throws.
        val itemVideo = hotListList[index]
        HotListItemView(itemVideo, goVideoDetail)
    }
}
