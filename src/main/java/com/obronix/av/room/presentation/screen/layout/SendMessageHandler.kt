/*
 * Forwards a message string and its mentioned users to the messages view model fetched from
 * RoomViewModels on every call.
 */
package com.obronix.av.room.presentation.screen.layout

import app.viewmodels.RoomViewModels

class SendMessageHandler(val roomViewModels: RoomViewModels) : (String, List<AtUser>) -> Unit {
    override fun invoke(message: String, mentionedUsers: List<AtUser>) {
        roomViewModels.messagesViewModel().sendMessage(message, mentionedUsers)
    }
}
