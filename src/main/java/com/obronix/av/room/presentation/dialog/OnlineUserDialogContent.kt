/*
 * Wraps the online user screen as a composable lambda that skips itself when Compose reports no
 * change.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composer
import app.viewmodels.RoomViewModels

class OnlineUserDialogContent(
    val roomHolder: RoomViewModels,
    val isOwner: Boolean
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed 2 while skipping skips the screen, and changed 3 renders it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LiveRoomOnlineUserScreen(roomHolder, isOwner, composer, 0)
        }
    }
}
