/*
 * Renders one row of the follow list, keeping items whose status is FFS_Follow or FFS_FollowFans
 * and that carry a user. The follow button asks the view model to cancel following that user. When
 * the view model calls back, the paged list is reloaded, and the screen's shared empty-state flag
 * may be raised through stateRef.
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

// 处理关注列表项
class FollowItemContent(
    private val items: LazyPagingItems<RelationItem>,
    private val pageType: PageType,
    private val viewModel: RelationListViewModel,
    private val stateRef: Ref.ObjectRef<MutableState<Boolean>>,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // A null item is a placeholder that has not loaded yet, so nothing is drawn until its page
        // arrives.
        val item = items[index] ?: return
        // 关注列表只显示 FFS_Follow 和 FFS_FollowFans 状态的项
        if (item.status.value != FollowFanStatusBinding.FFS_Follow.value &&
            item.status.value != FollowFanStatusBinding.FFS_FollowFans.value
        ) {
            return
        }
        val relationUser = item.info
        val userInfo = relationUser.user ?: return
        UserListItem(
            userInfo = userInfo,
            count = item.status.value,
            roomSession = relationUser.room,
            isPrivate = relationUser.roomLock,
            enterSource = LiveChatroomEnterSource.FlowerList,
            pageType = pageType,
            onMessage = remember(viewModel, userInfo, item) { viewModel.getUserListItemAction(userInfo, item) },
            onFollow = {
                viewModel.cancelFollowOther({
                    // Once the unfollow completes, reload so the user leaves the list, then raise
                    // the shared flag that shows the empty state when no other followed user remains.
                    val hasOthers = items.itemSnapshotList.any { other ->
                        other == null || (other.info.user?.uid != userInfo.uid &&
                            (other.status.value == FollowFanStatusBinding.FFS_Follow.value ||
                                other.status.value == FollowFanStatusBinding.FFS_FollowFans.value))
                    }
                    // A null entry in the snapshot is an unloaded placeholder, and it counts as
                    // another user, so the flag stays down while pages are still missing.
                    items.refresh()
                    if (!hasOthers) {
                        // For example, if the snapshot holds only the user just unfollowed, any()
                        // finds no match, hasOthers is false and the empty view is shown.
                        stateRef.element.value = true
                    }
                }, userInfo.uid)
            }
        )
    }
}
