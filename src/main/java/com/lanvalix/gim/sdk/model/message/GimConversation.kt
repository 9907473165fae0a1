package com.lanvalix.gim.sdk.model.message

import com.lanvalix.gim.sdk.storage.Session
import java.io.Serializable

/** A conversation as the app sees it: a view over its stored [Session] row. */
class GimConversation(val session: Session) : Serializable {

    val convId: String get() = session.sessionId
    val talkType: Int get() = session.talkType
    val title: String? get() = session.title
    val cover: String? get() = session.cover
    val abstract: String? get() = session.msgAbstract
    val unreadCount: Int get() = session.unreadCount

    /** Time of the last message (the session's update time); 0 while it has none. */
    val lastMsgTime: Long get() = session.updateTime
    val lastMsgType: Int get() = session.lastMsgType
    val createTime: Long get() = session.createTime
    val isPin: Boolean get() = session.pin
    val extData: ByteArray? get() = session.extData

    override fun toString(): String =
        "GimConversation(convId=$convId, title=$title, unread=$unreadCount, lastMsgTime=$lastMsgTime)"
}
