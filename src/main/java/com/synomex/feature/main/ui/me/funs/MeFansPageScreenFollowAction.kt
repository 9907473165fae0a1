/*
 * Runs a follow for one row. It passes user.uid to viewModel.followOther with a
 * MeFansPageScreenSetValue that stores the reply in that row's flow state.
 */
package com.synomex.feature.main.ui.me.funs

import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.feature.main.ui.me.funs.model.FansListItem

internal class MeFansPageScreenFollowAction(
    private val viewModel: MeFransViewModel,
    private val user: UserInfoBinding,
    private val item: FansListItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.followOther(user.uid, MeFansPageScreenSetValue(item))
    }
}
