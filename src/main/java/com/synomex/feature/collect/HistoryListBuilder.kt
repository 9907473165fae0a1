/*
 * Fills the lazy column with one row per history entry, then adds a no-more footer when the UI
 * state reports no further pages.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.grpc.model.video.VideoInfoBinding

class HistoryListBuilder(private val historyList: SnapshotStateList<VideoInfoBinding>, private val uiState: CollectViewModel.UiState, private val vm: CollectViewModel) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The row count comes from the state list's size at the time the builder runs.
        lazyColumn.items(historyList.size) { index ->
            HistoryItemContent(historyList, uiState, vm).invoke(this, index)
        }
        // While more pages remain, no footer is added.
        if (!uiState.hasMore) {
            lazyColumn.item {
                NoMoreItem(MR.strings.str_no_more)
            }
        }
    }
}
