/*
 * Builds the follow-button action for fan rows as a plain function object. It asks the view model
 * to cancel following the row's user, then updates local state from the callback.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import kotlin.jvm.internal.Ref

// 处理关注切换操作
class FollowToggleAction(
    private val viewModel: RelationListViewModel,
    private val user: UserInfoBinding,
    private val item: RelationItem,
    private val items: LazyPagingItems<RelationItem>,
    private val stateRef: Ref.ObjectRef<MutableState<Boolean>>,
) : () -> Unit {
    override fun invoke() {
        val uid = user.uid
        // Stores the relation code it receives on the row's status. If no snapshot item is still
        // FFS_FollowFans afterwards, it raises the shared empty-state flag.
        val callback = { relate: Int ->
            item.status.value = relate
            if (items.itemSnapshotList.none { it?.status?.value == FollowFanStatusBinding.FFS_FollowFans.value }) stateRef.element.value = true }
        viewModel.cancelFollowOther(
            callback, uid
        )
    }
}
