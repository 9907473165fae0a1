/*
 * Composes one history row and starts loading the next page when the list nears its end. The row
 * looks up its entry in the shared state list by index. Its check and delete callbacks are bound
 * to that same index.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.obronix.grpc.model.video.VideoInfoBinding

class HistoryItemContent(private val historyList: SnapshotStateList<VideoInfoBinding>, private val uiState: CollectViewModel.UiState, private val vm: CollectViewModel) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        HistoryItemView(
            modifier = Modifier,
            item = historyList[index],
            index = index,
            editable = uiState.current,
            checkedState = vm.paging,
            onItemCheckChange = HistoryItemCheckAction(vm, historyList, index),
            onDelete = HistoryDeleteAction(vm, historyList, index)
        )
        // Start loading the next page two items before the end of the list
        if (index == historyList.lastIndex - 2) {
            // With 20 items, lastIndex is 19, so this runs when index 17 composes; with fewer than
            // three items the target index is negative and it never runs.
            vm.loadMore()
        }
    }
}
