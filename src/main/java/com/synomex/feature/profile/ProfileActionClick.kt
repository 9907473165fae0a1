/*
 * A no-argument click callback that reports a profile-show analytics event and then sets the view
 * model's moreDialogAnimState to true. flag is sent as the event's showFlag.
 */
package com.synomex.feature.profile

import app.analytics.dsl.sendEvent
import app.tracking.MineTabState
import app.tracking.ProfileShowEventLambda
import com.obronix.stat.mtd.FullScreenProfileShowSource

class ProfileActionClick(private val viewModel: ProfileViewModel, private val flag: Boolean):() -> Unit{
    /**
     * A null showSource on the view model is reported as FullScreenProfileShowSource.Other.
     */
    override fun invoke() {
        // Report the profile-show event, then start the dialog animation
        sendEvent(
            ProfileShowEventLambda(
                mode = MineTabState.MineTags,
                showSource = viewModel.showSource ?: FullScreenProfileShowSource.Other,
                showFlag = flag,
                visitUid = "",
                false
            )
        )
        viewModel.moreDialogAnimState.value = true
    }
}
