/*
 * Runs an unfollow for one row. It passes user.uid to viewModel.cancelFollowOther with a
 * MeFansPageScreenCancelSetValue; unlike FlowTypeCancelAction, it touches no empty-page flag.
 */
package com.synomex.feature.main.ui.me.funs

import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.feature.main.ui.me.funs.model.FansListItem

internal class MeFansPageScreenCancelAction(
    private val viewModel: MeFransViewModel,
    private val user: UserInfoBinding,
    private val item: FansListItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelFollowOther(user.uid, MeFansPageScreenCancelSetValue(item))
    }
}
