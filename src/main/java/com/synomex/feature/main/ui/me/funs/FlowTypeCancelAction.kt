/*
 * Runs an unfollow for one listed user. Invoking it passes user.uid to
 * viewModel.cancelFollowOther, together with a FlowTypeCancelResult built from the same row item,
 * paging list and empty-page flag.
 */
package com.synomex.feature.main.ui.me.funs

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.feature.main.ui.me.funs.model.FansListItem
import kotlin.jvm.internal.Ref

internal class FlowTypeCancelAction(
    private val viewModel: MeFransViewModel,
    private val user: UserInfoBinding,
    private val item: FansListItem,
    private val lazyPagingItems: LazyPagingItems<FansListItem>,
    private val emptyPageShow: Ref.ObjectRef<MutableState<Boolean>>,
) : () -> Unit {
    override fun invoke() {
        // A new result callback is built on each invoke, so each request's reply is tied to the
        // row whose button was pressed.
        viewModel.cancelFollowOther(
            user.uid,
            FlowTypeCancelResult(
                item = item,
                lazyPagingItems = lazyPagingItems,
                emptyPageShow = emptyPageShow,
            ),
        )
    }
}
