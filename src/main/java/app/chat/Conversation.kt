/*
 * Holds one chat conversation's display and state fields in a data class; only roomInfoSnap can
 * change in place, because its MutableState lets Compose readers see new values without copying
 * the conversation.
 */
package app.chat

import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.room.RoomSessionBinding
import com.lanvalix.gim.sdk.model.message.GimMessageState

data class Conversation(
    val nickname: String,
    val abstract: String,
    val convUid: String,
    val avatar: String,
    val convCreatedTime: Long,
    val convLastMsgTime: Long,
    val convLastMsgType: Int,
    val unreadCount: Int,
    val isPinned: Boolean,
    val convTime: String,
    val status: GimMessageState,
    val draft: String?,
    val voiceUnRead: Boolean,
    val duration:Int,
    val userTagList:List<Int>,
    val roomInfoSnap:MutableState<RoomSessionBinding?>
)
