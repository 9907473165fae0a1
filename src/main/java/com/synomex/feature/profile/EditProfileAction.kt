/*
 * Opens profile editing through the view model, then sends a MineEdit event whose self flag is the
 * constant true rather than derived from state.
 */
package com.synomex.feature.profile

import app.analytics.dsl.sendEvent
import app.tracking.MineTabState
import app.tracking.ProfileShowEventLambda
import com.obronix.stat.mtd.FullScreenProfileShowSource

/**
 * Launches the common edit-profile action.
 */
class EditProfileAction(
    private val viewModel: ProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.launchEditUserInfo()
        sendEvent(
            ProfileShowEventLambda(
                MineTabState.MineEdit,
                viewModel.showSource ?: FullScreenProfileShowSource.Other,
                true,
                "",
                false,
            )
        )
    }
}
