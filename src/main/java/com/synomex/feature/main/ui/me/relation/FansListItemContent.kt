/*
 * Draws one row of the fans list from a paging item, only for users whose status is Fans or
 * FollowFans, and wires the follow and message actions to the view model.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.me.relation.model.RelationItem

class FansListItemContent(
    val items: LazyPagingItems<RelationItem>,
    val pageType: PageType,
    val viewModel: RelationListViewModel,
) {

    @Composable
    fun invoke(scope: LazyItemScope, idx: Int) {
        // Indexing the paging items also tells paging which position is being read, and a slot
        // that is not loaded yet returns null and draws nothing.
        val item = items[idx] ?: return
        // Any other status leaves the row empty, so that row still counts in itemCount but has no
        // content.
        if (item.status.value != FollowFanStatusBinding.FFS_Fans.value && item.status.value != FollowFanStatusBinding.FFS_FollowFans.value)
            return

        val user = item.info.user ?: return
        val relation = item.status.value
        val room = item.info.room
        val roomLock = item.info.roomLock
        // onFollow writes the status the view model reports back into item.status, so this row
        // recomposes with the new relation. The relation value is passed as count.
        UserListItem(
            userInfo = user,
            count = relation,
            roomSession = room,
            isPrivate = roomLock,
            enterSource = LiveChatroomEnterSource.FansList,
            pageType = pageType,
            onFollow = { viewModel.followOther({ item.status.value = it }, user.uid) },
            onMessage = viewModel.getUserListItemAction(user, item)
        )
    }
}
