/*
 * Each call casts first, second, third and p to the types its kind branch expects, so the
 * constructor arguments must match kind or a ClassCastException is thrown when the lambda is
 * invoked. Kinds 0 and 1 need p to be a lazy grid or list scope. Every other kind falls through to
 * the else branch and needs p to be an Int.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.room.LiveEndRecRoomRspBinding
import com.obronix.grpc.model.room.RecRoomsRspBinding
import com.synomex.feature.collect.CollectComposables
import com.synomex.feature.collect.CollectViewModel
import com.synomex.feature.collect.CollectViewModel.CollectState
import com.synomex.feature.collect.ListItemContent
import com.synomex.feature.main.ui.me.relation.model.RelationItem

/**
 * One lambda class shared by three call sites; [kind] picks the behaviour:
 * - kind 0: recommended rooms grid content
 * - kind 1: collect list content, with a trailing item when [CollectState.hasMore] is false
 * - kind 2: stores the reported value and opens the dialog when exactly one item is loaded
 */
class ScreenSectionLambda(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val liveEndRecList = first as LiveEndRecRoomRspBinding
                val recRoomsRspBean = second as RecRoomsRspBinding
                @Suppress("UNCHECKED_CAST")
                val onItemVisible = third as (() -> Unit)
                p as LazyGridScope
                // Each room gets its own RoomListRefresher with itself as the selected room, and
                // all of them share the same response and callback.
                p.itemsIndexed(liveEndRecList.roomsList) { _, room ->
                    RoomCommendItem(room, RoomListRefresher(recRoomsRspBean, room, onItemVisible))
                }
            }
            1 -> {
                val list = first as List<Any?>
                val state = second as CollectState
                val view = third as CollectViewModel
                p as LazyListScope
                val itemCount = list.size
                // Rows are created lazily by index, and ListItemContent receives the whole list
                // together with the index.
                p.items(itemCount) { index ->
                    ListItemContent(list, index, state, view)
                }
                // The extra item is appended after all rows, and only once no more pages remain.
                if (!state.hasMore) {
                    p.item(
                        null, null, CollectComposables.emptyStateLambda
                    )
                }
            }
            else -> {
                val relationDetailInfo = first as RelationItem
                val data = second as LazyPagingItems<*>
                @Suppress("UNCHECKED_CAST")
                val startSpeedDetectionDialogShowState = third as MutableState<Boolean>
                // The count is written on every call, before the single-item check.
                relationDetailInfo.countState.value = p as Int
                // The flag is only ever set to true here; with zero or two or more items it keeps
                // its current value.
                if (data.itemCount == 1) {
                    startSpeedDetectionDialogShowState.value = true
                }
            }
        }
    }
}
