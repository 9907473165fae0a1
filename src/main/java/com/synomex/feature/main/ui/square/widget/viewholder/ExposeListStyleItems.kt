/*
 * When exposure is enabled, reports the given index through exposure, then reports each item the
 * list state currently shows as visible, with its position, through cidExposure. When exposure is
 * disabled, nothing is reported.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.camera.camera2.internal.d0_2
import androidx.compose.foundation.lazy.LazyListState
import com.obronix.grpc.model.video.VideoInfoBinding
import app.log.LogHub
internal suspend fun exposeListStyleItems(
    isExpose: Boolean,
    exposure: (Int) -> Unit,
    index: Int,
    state: LazyListState,
    list: List<VideoInfoBinding>,
    cidExposure: (VideoInfoBinding, Int) -> Unit
) {
    if (isExpose) {
        exposure(index)
        state.layoutInfo.visibleItemsInfo.forEach { itemInfo ->
            try {
                // getOrNull skips layout indices with no matching video, such as an extra trailing
                // item at index list.size.
                if (list.getOrNull(itemInfo.index) != null) {
                    cidExposure(list[itemInfo.index], itemInfo.index)
                }
            } catch (e: Exception) {
                // If a callback throws, the error is logged and the loop goes on with the next
                // visible item.
                LogHub.main.i(d0_2.b(e, "ListStyleViewHolder 曝光错误 "))
            }
        }
    }
}
