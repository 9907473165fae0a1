/*
 * Fills a LazyListScope with one PkRecordItem per loaded paging entry, all drawn against the same
 * host. A PkEmptyHint footer is added once paging has ended and more than 20 records exist.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.PKRecordBinding

class PkRecordListBuildMain(
    private val pagingItems: LazyPagingItems<PKRecordBinding>,
    private val hostInfo: AudioUserInfoBinding,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            items(pagingItems.itemCount) {
                val item = pagingItems[it]
                // Paging returns null for entries not yet loaded, and their slots stay empty.
                if (item != null) {
                    PkRecordItem(host = hostInfo, pkRecord = item)
                }
            }
            // With 21 records and appending finished the footer shows; with 20 it does not.
            if (pagingItems.loadState.append.endOfPaginationReached &&
                pagingItems.itemCount > 20) {
                item {
                    PkEmptyHint()
                }
            }
        }
    }
}
