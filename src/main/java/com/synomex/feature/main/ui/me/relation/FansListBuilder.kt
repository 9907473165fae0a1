/*
 * Fills a lazy list with relation rows and, when the loaded data holds no followed users, puts an
 * extra empty-state item ahead of them. An instance is passed wherever a LazyListScope receiver
 * lambda is expected. Each invoke rebuilds the items from the current paging snapshot and hands
 * per-row drawing to FollowItemContent, along with the shared empty-state Ref.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import kotlin.jvm.internal.Ref

class FansListBuilder(
    val items: LazyPagingItems<RelationItem>,
    val pageType: PageType,
    val viewModel: RelationListViewModel,
    val emptyStateRef: Ref.ObjectRef<MutableState<Boolean>>,
) :
    LazyListScope.() -> Unit {

    override fun invoke(scope: LazyListScope) {
        //没有关注或互关的用户时显示空状态
        if (items.itemSnapshotList.isNotEmpty()) {
            // Keeps only loaded entries whose status is Follow or FollowFans, and null
            // placeholders for unloaded pages drop out. For example, a snapshot of [Fans, null]
            // gives an empty list, so the empty-state item is added. An empty snapshot adds
            // nothing.
            val followerList = items.itemSnapshotList.filter {
                it != null && it.binding.relateStatus == FollowFanStatusBinding.FFS_Follow.value ||
                        it != null && it.binding.relateStatus == FollowFanStatusBinding.FFS_FollowFans.value


            }
            if (followerList.isEmpty()) {
                scope.item(content = FlowerListItemLambdas.FlowerListItemContent)
            }
        }

        scope.items(
            count = items.itemCount,
            itemContent = FollowItemContent(items, pageType, viewModel, emptyStateRef)
        )
    }

}
