/*
 * Reports exposure for the recommended video on the pager's current page, but only when isExpose
 * is set.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.pager.PagerState
import com.obronix.grpc.model.video.ModuleItemBinding

class PosterExposureUpdate(
    private val isExpose: Boolean,
    private val recommendVideoList: List<ModuleItemBinding>,
    private val pagerState: PagerState,
    private val cidExposure: (ModuleItemBinding, Int) -> Unit,

    ) {
    suspend operator fun invoke() {
        if (isExpose) {
            // Guards the list access. For example, with 3 videos and currentPage 3, nothing is
            // reported.
            if (recommendVideoList.size > pagerState.currentPage) {
                cidExposure(
                    recommendVideoList[pagerState.currentPage],
                    pagerState.currentPage
                )
            }
        }
    }

}
