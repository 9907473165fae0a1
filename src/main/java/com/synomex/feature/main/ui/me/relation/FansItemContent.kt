/*
 * Renders one row of the fans list from the paged relation items. Rows that are not yet loaded,
 * not in the FFS_FollowFans state, or have no user are skipped. A row's follow button is a
 * FollowToggleAction that shares the list and the screen's empty-state flag with it.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import kotlin.jvm.internal.Ref

// 处理粉丝列表项
class FansItemContent(
    private val items: LazyPagingItems<RelationItem>,
    private val pageType: PageType,
    private val viewModel: RelationListViewModel,
    private val stateRef: Ref.ObjectRef<MutableState<Boolean>>,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Indexing LazyPagingItems returns null for a placeholder that has not loaded, and it also
        // tells paging which position is being viewed.
        val item = items[index] ?: return
        // 粉丝列表只显示 FFS_FollowFans 状态的项
        if (item.status.value != FollowFanStatusBinding.FFS_FollowFans.value) {
            // A skipped index still occupies a slot in the LazyColumn, but it emits no content.
            return
        }
        val relationUser = item.info
        val userInfo = relationUser.user ?: return
        UserListItem(
            userInfo = userInfo,
            count = item.status.value,
            roomSession = relationUser.room,
            isPrivate = relationUser.roomLock,
            enterSource = LiveChatroomEnterSource.FriendList,
            pageType = pageType,
            onMessage = remember(viewModel, userInfo, item) { viewModel.getUserListRefreshAction(userInfo, item) },
            onFollow = FollowToggleAction(viewModel, userInfo, item, items, stateRef)
        )
    }
}
