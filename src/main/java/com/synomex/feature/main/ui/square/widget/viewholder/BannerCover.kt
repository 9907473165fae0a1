/*
 * Maps the pager index from j() onto the video list, shows that video's cover through the shared
 * state, and, when exposure is on, reports the video with its list index.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding

/**
 * 根据当前展示页更新封面
 */
internal fun updateBannerCover(
    recommendVideoList: List<VideoInfoBinding>,
    pagerState: PagerState,
    cover: MutableState<String>,
    isExpose: Boolean,
    cidExposure: (video: VideoInfoBinding, pageIndex: Int) -> Unit,
) {
    // 计算实际索引（用于无限循环）
    val realIndex = if (recommendVideoList.size > 1) {
        // With 4 videos, index 9 gives 9 % 4 = 1.
        pagerState.j() % recommendVideoList.size
    } else {
        pagerState.j()
    }
    val currentVideo = recommendVideoList[realIndex]
    // 更新当前封面
    cover.value = currentVideo.coverUrl
    // 上报当前展示页
    if (isExpose) {
        cidExposure(currentVideo, realIndex)
    }
}
