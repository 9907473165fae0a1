package com.synomex.feature.collect

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.grpc.model.video.VideoInfoBinding

/**
 * Updates the collect status of the history item at the given index.
 */
internal class CollectListHistoryToggle(
    private val vm: CollectViewModel,
    private val historyList: SnapshotStateList<VideoInfoBinding>,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // historyList is read when invoked, so index must still be in range then.
        vm.setCollectStatus(listOf(historyList[index]), true, enabled)
    }
}
