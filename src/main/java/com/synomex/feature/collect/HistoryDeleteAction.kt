/*
 * Delete callback bound to one list position, which passes that entry and its index to the view
 * model.
 */
package com.synomex.feature.collect

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.grpc.model.video.VideoInfoBinding

class HistoryDeleteAction(private val vm: CollectViewModel, private val historyList: SnapshotStateList<VideoInfoBinding>, private val index: Int) : () -> Unit {
    override fun invoke() {
        // The entry is read when the callback is invoked, not when it is built, so it deletes
        // whatever holds that slot at click time.
        vm.deleteHistory(historyList[index], index)
    }
}
