package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.obronix.grpc.model.video.VideoInfoBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports each index once per stretch of visibility. An item that scrolls out and back in is
 * reported again. The list holds series (the rank rail) or module items (the reserve rail).
 */
class ExposureCollector<T>(
    private val exposedMap: SnapshotStateMap<Int, Boolean>,
    private val list: List<T>,
    private val onExposure: (T, Int) -> Unit
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        val visibleItemsInfo = value
        val currentVisibleIndices = visibleItemsInfo.map { it.index }.toSet()

        for (itemInfo in visibleItemsInfo) {
            val index = itemInfo.index
            // Skips indices outside the list, such as the footer at list.size.
            if (index >= 0 && index < list.size && !exposedMap.containsKey(index)) {
                onExposure(list[index],index)
                exposedMap[index] = true
            }
        }
        // Runs after reporting, so indices that left the screen can be reported again later.
        exposedMap.keys.removeAll { it !in currentVisibleIndices }
    }
}
