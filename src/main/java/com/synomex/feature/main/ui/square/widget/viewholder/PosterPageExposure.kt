/*
 * When isExpose is set, passes this item's index and the pager's current page to the exposure
 * callback.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.pager.PagerState

class PosterPageExposure(
    private val isExpose: Boolean,
    private val exposure: (Int, Int) -> Unit,
    private val index: Int,
    private val pagerState: PagerState,

    ) {
    suspend operator fun invoke() {
        if (isExpose) {
            exposure(
                index.toInt(),
                pagerState.currentPage
            )
        }
    }

}
