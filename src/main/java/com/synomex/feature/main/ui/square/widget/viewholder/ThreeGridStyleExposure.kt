package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.lazy.grid.LazyGridState

import com.obronix.grpc.model.video.VideoInfoBinding

/**
 * Reports the module exposure, then reports every visible grid item that has a matching entry in [list].
 */
suspend fun ThreeGridStyleExposure(
    isExpose: Boolean,
    exposure: (Int) -> Unit,
    index: Int,
    state: LazyGridState,
    list: List<VideoInfoBinding>,
    cidExposure: (VideoInfoBinding, Int) -> Unit
) {
    // When isExpose is false nothing is reported, neither the module nor its items.
    if (isExpose) {
        exposure(index)
        state.layoutInfo.visibleItemsInfo.forEach {
            // Visible positions at or past the end of list are skipped, so a grid longer than list
            // never throws.
            if (list.size > it.index) {
                cidExposure(list[it.index], it.index)
            }
        }
    }
}
