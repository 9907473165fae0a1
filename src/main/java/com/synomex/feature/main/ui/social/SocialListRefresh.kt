/*
 * Turns off the create-room tip when the social list refreshes.
 */
package com.synomex.feature.main.ui.social

import com.synomex.feature.main.ui.social.room.ChatRoomViewModel

suspend fun socialListRefresh(model: ChatRoomViewModel) {
    model.setCreateRoomTipVisible(false)
}
