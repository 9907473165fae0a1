package com.obronix.im.im.presentation.viewmodel

import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.grpc.model.room.RoomSessionBinding

/**
 * One-off actions of the chat screen. Toggle(true) asks the screen to close (ChatScreen), Toggle
 * through setLoading shows or hides the more sheet.
 */
sealed class ChatAction {
    data class Toggle(val show: Boolean) : ChatAction()
}

/** A long press on a message (its picture or bubble): the message's tools pop up over it. */
data class ChatMessageActionEvent(val message: ChatMessageInfo)

/** A long press on a voice message. */
data class VoiceClickEvent(val message: ChatMessageInfo)

/** The room a chat's peer is in, or null (ConversationRoomHelper.queryRoomsUserIn). */
typealias RoomBindingCallback = (RoomSessionBinding?) -> Unit

/** Upload progress of a message's media, posted on the EventBus. */
class SendMessageProgress(val message: com.lanvalix.gim.sdk.model.message.GimMessage, val current: Int, val total: Int)

/** A message's media upload finished. */
class SendMessageCompleted(val message: com.lanvalix.gim.sdk.model.message.GimMessage, val success: Boolean)
