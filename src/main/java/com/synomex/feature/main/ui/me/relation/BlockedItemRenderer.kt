/*
 * Draws one row of the blocked list for a given index, but only for entries whose status is banned
 * or both banned. Tapping the row's profile runs a CancelBlockAction, which unblocks that user and
 * may set the shared empty flag.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.relation.BanStatusBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.me.relation.model.RelationItem

class BlockedItemRenderer(
    private val items: LazyPagingItems<RelationItem>,
    private val pageType: PageType,
    private val viewModel: RelationListViewModel,
    private val blockedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null entry is a placeholder that has not loaded yet, so the slot stays empty.
        val item = items[index] ?: return
        val status = item.status.value
        if (status == BanStatusBinding.RS_Banned.value ||
            status == BanStatusBinding.RS_Both_Banned.value
        ) {
            item.info.user?.let {
                // Keyed on the view model, the user, the item and the paging items, so a new
                // action is built whenever any of them changes.
                val onCancelBlocked = remember(viewModel, it, item, items) {
                    CancelBlockAction(viewModel, it, item, items, blockedState)
                }
                UserListItem(
                    userInfo = it,
                    count = item.status.value,
                    roomSession = null,
                    isPrivate = false,
                    enterSource = LiveChatroomEnterSource.FriendList,
                    pageType = pageType,
                    onProfile = onCancelBlocked,
                )
            }
        }
    }
}
