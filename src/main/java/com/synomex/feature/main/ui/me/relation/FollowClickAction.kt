/*
 * Click handler that cancels following the row's user through the view model. It passes a mode 0
 * RelationEventCallback, which expects an Int status, writes it into the row item, and sets the
 * shared empty flag when the list holds exactly one item.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import kotlin.jvm.internal.Ref

class FollowClickAction(
    val viewModel: RelationListViewModel,
    val user: UserInfoBinding,
    val item: RelationItem,
    val items: LazyPagingItems<RelationItem>,
    val emptyStateRef: Ref.ObjectRef<MutableState<Boolean>>,
) : () -> Unit {
    override fun invoke() {
        val targetUid = user.uid
        viewModel.cancelFollowOther(RelationEventCallback(item, items, emptyStateRef, 0), targetUid)
    }
}
