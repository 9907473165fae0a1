/*
 * Reports the video at the pager index from j(), folded into the list by modulo, but only when
 * exposure is on; it uses the same mapping as updateBannerCover but leaves the cover alone.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.pager.PagerState
import com.obronix.grpc.model.video.VideoInfoBinding

/**
 * 上报当前展示页
 */
internal fun exposeBannerPage(
    isExpose: Boolean,
    recommendVideoList: List<VideoInfoBinding>,
    pagerState: PagerState,
    exposure: (video: VideoInfoBinding, pageIndex: Int) -> Unit,
) {
    if (isExpose) {
        // 计算实际索引（用于无限循环）
        val realIndex = if (recommendVideoList.size > 1) {
            pagerState.j() % recommendVideoList.size
        } else {
            pagerState.j()
        }
        val video = recommendVideoList[realIndex]
        // 上报当前展示页
        exposure(video, realIndex)
    }
}
