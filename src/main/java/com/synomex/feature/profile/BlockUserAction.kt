/*
 * Sends a profile tracking event and a block-page event, then asks the view model to block the
 * given user. The self flag comes from state.value when invoke runs, not from when the action was
 * built.
 */
package com.synomex.feature.profile

import androidx.compose.runtime.MutableState
import app.analytics.dsl.sendEvent
import app.tracking.EventParamLambda
import app.tracking.MineTabState
import app.tracking.ProfileShowEventLambda
import app.user.util.UserInfoUtils
import com.obronix.stat.mtd.BlockUserPageType
import com.obronix.stat.mtd.FullScreenProfileShowSource

/**
 * Launches the block-user action.
 */
class BlockUserAction(
    private val viewModel: ProfileViewModel,
    private val state: MutableState<ProfileViewModel.UiState>,
    private val userId: Long,
) : () -> Unit {
    override fun invoke() {
        sendEvent(
            ProfileShowEventLambda(
                MineTabState.MineBlock,
                viewModel.showSource ?: FullScreenProfileShowSource.Other,
                UserInfoUtils.isSelfInfo(state.value.userInfo),
                "",
                false,
            )
        )
        sendEvent(
            EventParamLambda(
                BlockUserPageType.PROFILE,
                2,
            )
        )
        // The block request is issued only after both events have been sent.
        viewModel.blockUser(userId)
    }
}
