package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.obronix.grpc.model.video.ModuleItemBinding

import kotlinx.coroutines.flow.FlowCollector

class ExposureCollector(
    private val exposedItems: SnapshotStateMap<Int, Boolean>,
    private val recommendVideoList: List<ModuleItemBinding>,
    private val onCidExposure: (ModuleItemBinding, Int) -> Unit
) : FlowCollector<List<LazyListItemInfo>> {
    /**
     * Reports each item once per stay on screen. With {0,1,2} visible, it reports 0, 1 and 2.
     * Scrolling to {2,3} reports only 3 and forgets 0 and 1, so scrolling back reports them again.
     */
    override suspend fun emit(value: List<LazyListItemInfo>) {
        val visibleIndices = value.map { it.index }.toSet()
        value.forEach { itemInfo ->
            val actualIndex = itemInfo.index
            // Visible indices can fall outside the list, so they are skipped rather than indexed.
            if (actualIndex >= 0 && actualIndex < recommendVideoList.size) {
                if (!exposedItems.containsKey(actualIndex)) {
                    val recommendVideo = recommendVideoList[actualIndex]
                    onCidExposure(recommendVideo, actualIndex)
                    exposedItems[actualIndex] = true
                }
            }
        }
        // This must run after the reporting loop, or items that just became visible would be
        // dropped before being marked.
        exposedItems.keys.removeAll { it !in visibleIndices }
    }
}
