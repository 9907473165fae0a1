/*
 * Starts a follow for one row: it passes user.uid to viewModel.followOther with a
 * FlowTypeSetValue, which writes the reply into that row's flow state.
 */
package com.synomex.feature.main.ui.me.funs

import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.feature.main.ui.me.funs.model.FansListItem

internal class FlowTypeFollowAction(
    private val viewModel: MeFransViewModel,
    private val user: UserInfoBinding,
    private val item: FansListItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.followOther(user.uid, FlowTypeSetValue(item))
    }
}
