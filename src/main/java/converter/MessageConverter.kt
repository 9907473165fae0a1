package converter

import app.chat.group.ChatMessage
import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message

/**
 * Turns a ChatMessage of the long connection into the stored Message, a stored Message into the
 * SDK's GimMessage, and a stored Message back into the ChatMessage that is sent.
 */
object MessageConverter {

    /** A received message; it belongs to its group, or for a one-to-one chat to the peer. */
    fun convert(msg: ChatMessage): Message = Message().apply {
        fromUid = msg.fromUid
        sessionID = toSessionId(msg)
        chatSeq = msg.chatSeq
        clientSeq = msg.clientSeq
        timestamp = msg.timestamp
        talkType = msg.talkType
        msgType = msg.contentType
        bodyData = msg.content.toByteArray()
        bizExtData = msg.bizExt.toByteArray()
        transExtData = msg.transExt.toByteArray()
        withdraw = msg.isWithdraw
        needUnreadNum = msg.isNeedUnreadNum
    }

    fun convert(message: Message): GimMessage = toGimMessage(message)

    fun toGimMessage(message: Message): GimMessage = GimMessage().createBy(message)

    /** The message to send: to the group, or to the peer whose session it is. */
    fun toChatMessage(message: Message): ChatMessage = ChatMessage.newBuilder().apply {
        setFromUid(message.fromUid ?: "")
        if (message.talkType == TalkType.Talk_C2G.code) {
            setGroupId(message.sessionID ?: "")
        } else {
            setToUid(message.sessionID ?: "")
        }
        setChatSeq(message.chatSeq)
        setClientSeq(message.clientSeq)
        setTimestamp(message.timestamp)
        setTalkType(message.talkType)
        setContentType(message.msgType)
        message.bodyData?.let { setContent(ByteString.copyFrom(it)) }
        message.bizExtData?.let { setBizExt(ByteString.copyFrom(it)) }
        message.transExtData?.let { setTransExt(ByteString.copyFrom(it)) }
    }.build()

    fun toSessionId(msg: ChatMessage): String = when {
        msg.talkType == TalkType.Talk_C2G.code -> msg.groupId
        msg.fromUid == GimManagerImpl.currentUid -> msg.toUid
        else -> msg.fromUid
    }
}
