/*
 * Wraps the recommended video list as one lazy-list item, drawing it through showBannerView with
 * the click callback given at construction.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import be.ComposableSkippableContent
import com.synomex.base.grpc.model.video.VideoInfoBinding

/**
 * 推荐视频item
 */
internal class RecommendVideoContent(
    private val recommendVideoList: List<VideoInfoBinding>,
    private val goVideoDetail: (itemVideo: VideoInfoBinding) -> Unit,
) :
    ComposableSkippableContent {
    @Composable
    override fun LazyItemScope.Content() {
        showBannerView(recommendVideoList, goVideoDetail)
    }
}
