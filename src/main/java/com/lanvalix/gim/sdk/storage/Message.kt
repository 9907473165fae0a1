/*
 * Defines the Room entity for a chat message row, with string key constants in the companion.
 * Fields marked @ColumnInfo are persisted. channel, sourceInfo and needUnreadNum are @Ignore and
 * exist only in memory, so a row read back gets their defaults. fromPush and fromTcp read the
 * in-memory PushInfo, and isIllegal flags a message without a usable session id.
 */
package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.lanvalix.gim.sdk.im.dispatcher.PushInfo
import com.lanvalix.gim.sdk.im.dispatcher.Source
import java.io.Serializable

@Entity
open class Message: Serializable {

    companion object {
        const val TABLE_NAME = "message"
        const val KEY_MSG_ID = "msg_id"
        const val KEY_SESSION_ID = "session_id"
        const val KEY_CLIENT_SEQ = "client_seq"
        const val KEY_MSG_TYPE = "msg_type"
        const val KEY_FROM_UID = "from_uid"
        const val KEY_CHAT_SEQ = "chat_seq"
        const val KEY_MSG_STATUS = "msg_status"
        const val KEY_BODY_DATA = "body_data"
        const val KEY_ABSTRACT = "abstract"
        const val KEY_TIMESTAMP = "timestamp"
        const val KEY_IS_DELETE = "is_delete"
        const val KEY_TALK_TYPE = "talk_type"
        const val KEY_WITHDRAW = "withdraw"
        const val KEY_CHANNEL = "channel"
        const val KEY_ERR_CODE = "err_code"
        const val KEY_ERR_DESC = "err_desc"
        const val KEY_BIZ_EXT_DATA = "biz_ext_data"
        const val KEY_BODY_ENCODE_TYPE = "body_encode_type"
        const val KEY_TRANS_EXT = "trans_ext"
    }

    /**
     * Not autoGenerate, so the caller's value is stored as given, and rows that share an id
     * collide on the primary key.
     */
    @PrimaryKey
    @ColumnInfo
    var localMsgID: Long = 0L

    @ColumnInfo
    var sessionID: String? = null

    @ColumnInfo
    var clientSeq: Int = 0

    @ColumnInfo
    var msgType: Int = 0

    @ColumnInfo
    var fromUid: String? = null

    @ColumnInfo
    var chatSeq: Long = 0

    @ColumnInfo
    var msgStatus: Int = 0

    @ColumnInfo
    var bodyData: ByteArray? = null

    @ColumnInfo
    var msgAbstract: String? = null

    @ColumnInfo
    var timestamp: Long = 0L

    @ColumnInfo
    var isDelete: Boolean = false

    @ColumnInfo
    var talkType: Int = 0

    @ColumnInfo
    var withdraw: Boolean = false

    /**
     * Open and not persisted, so a subclass may override it.
     */
    @Ignore
    open var channel: Int = 0

    @ColumnInfo
    var errCode: Int = 0

    @ColumnInfo
    var errDesc: String? = null

    @ColumnInfo
    var bizExtData: ByteArray? = null

    @ColumnInfo
    var bodyEncodeType: Int = 0

    @ColumnInfo
    var transExtData: ByteArray? = null

    /**
     * A message loaded from the database gets a fresh PushInfo() here, so fromPush and fromTcp see
     * its defaults.
     */
    @Ignore
    var sourceInfo: PushInfo = PushInfo()

    /**
     * Not stored, so a reloaded message is always counted toward unread.
     */
    @Ignore
    var needUnreadNum: Boolean = true // 默认需要计算未读数

    fun fromPush(): Boolean {
        return sourceInfo.isFcm
    }

    fun fromTcp(): Boolean {
        return Source.TCP == sourceInfo.source
    }

    /**
     * True for a null, empty or whitespace-only session id.
     */
    fun isIllegal(): Boolean {
        return sessionID.isNullOrBlank()
    }

    /**
     * bodyData prints as the array's type and identity hash, not its bytes.
     */
    override fun toString(): String {
        return "dbMsgId:${localMsgID}, sessionId:$sessionID, fromUid:$fromUid, " +
                "chatSeq:${chatSeq}, timestamp:${timestamp}, talkType:${talkType}, contentType:${msgType}, " +
                "content:$bodyData, withdraw:${withdraw}"
    }


}
