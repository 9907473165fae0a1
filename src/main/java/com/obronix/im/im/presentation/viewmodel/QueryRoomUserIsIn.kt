/*
 * Asks ConversationRoomHelper which rooms a user is in and puts each binding the callback returns
 * into selectedMessageState.
 */
package com.obronix.im.im.presentation.viewmodel

import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.im.im.utils.ConversationRoomHelper

internal suspend fun ChatViewModel.queryRoomUserIsInJob(uid: Long) {
    ConversationRoomHelper().queryRoomsUserIn(uid) { binding -> bindRoomSession(this, binding) }
}

private fun bindRoomSession(model: ChatViewModel, binding: RoomSessionBinding?) {
    // A null binding is stored as it is and replaces any earlier value.
    model.selectedMessageState.value = binding
}
