/*
 * Room entity for one row of the session table, keyed by session id, with column names kept as
 * constants so the annotations and the raw SQL in the migrations agree. Two read-sequence fields
 * are marked @Ignore and live only in memory. Instances are Serializable, and equals and hashCode
 * cover every field, both stored and in-memory, so two copies differ as soon as any one field
 * does.
 */
package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Session on Database
 */
@Entity(tableName = Session.TABLE_NAME)
class Session : Serializable {

    /**
     * A renamed constant changes the column name Room expects, so it must stay equal to the
     * literal names the migrations add with ALTER TABLE.
     */
    companion object {
        const val TABLE_NAME = "session"
        const val KEY_SESSION_ID = "session_id"
        const val KEY_TALK_TYPE = "talk_type"
        const val KEY_COVER = "cover"
        const val KEY_TITLE = "title"
        const val KEY_UNREAD_COUNT = "unread_count"
        const val KEY_UPDATE_TIME = "update_time"
        const val KEY_CREATE_TIME = "create_time"
        const val KEY_PRIORITY = "priority"
        const val KEY_LAST_MSG_ID = "last_msg_id"
        const val KEY_LAST_MSG_TYPE = "last_msg_type"
        const val KEY_ABSTRACT = "abstract"
        const val KEY_EDIT_TEXT = "edit_text"
        const val KEY_EXT_DATA = "ext_data"
        const val KEY_READ_SEQ = "read_seq"
        const val KEY_RECEIVED_UNREAD_SEQ = "received_unread_seq"
        const val KEY_IS_DELETE = "is_delete"
        const val KEY_PIN = "pin"
        const val KEY_ALIGN_MSG_CURSOR = "align_msg_cursor"
        const val KEY_CLASSIFY = "classify"
        const val KEY_CLASSIFY_UNREAD_COUNT = "classify_unread_count"
        const val KEY_NO_DISTURB = "no_disturb"
    }

    /**
     * Defaults to the empty string, so an unset instance still carries a non-null key; a second
     * row with the same id conflicts with the stored one.
     */
    @PrimaryKey
    @ColumnInfo(name = KEY_SESSION_ID)
    var sessionId = ""

    @ColumnInfo(name = KEY_TALK_TYPE)
    var talkType = 0

    @ColumnInfo(name = KEY_COVER)
    var cover: String? = null

    @ColumnInfo(name = KEY_TITLE)
    var title: String? = null

    @ColumnInfo(name = KEY_UNREAD_COUNT)
    var unreadCount = 0

    @ColumnInfo(name = KEY_UPDATE_TIME)
    var updateTime = 0L

    /**
     * Set from the clock when the object is built, then overwritten when Room fills it from a row;
     * rows that existed before this column was added were given 0 by the migration.
     */
    @ColumnInfo(name = KEY_CREATE_TIME)
    var createTime = System.currentTimeMillis()

    @ColumnInfo(name = KEY_PRIORITY)
    var priority = 0

    @ColumnInfo(name = KEY_LAST_MSG_ID)
    var lastMsgId = 0L

    @ColumnInfo(name = KEY_LAST_MSG_TYPE)
    var lastMsgType = 0

    @ColumnInfo(name = KEY_ABSTRACT)
    var msgAbstract: String? = null

    @ColumnInfo(name = KEY_EDIT_TEXT)
    var editText: String? = null

    /**
     * Compared and hashed by content in equals and hashCode, not by array reference.
     */
    @ColumnInfo(name = KEY_EXT_DATA)
    var extData: ByteArray? = null

    @ColumnInfo(name = KEY_READ_SEQ)
    var readSeq = 0L

    @ColumnInfo(name = KEY_RECEIVED_UNREAD_SEQ)
    var receivedUnreadSeq = 0L

    /**
     * Room stores booleans as INTEGER 0 or 1, so the DEFAULT 0 in the migration makes old rows
     * read as false.
     */
    @ColumnInfo(name = KEY_IS_DELETE)
    var isDelete = false

    @ColumnInfo(name = KEY_PIN)
    var pin: Boolean = false

    /**
     * 对齐时候的cursor
     */
    @ColumnInfo(name = KEY_ALIGN_MSG_CURSOR)
    var alignMsgCursor = 0L

    /**
     * 会话分类
     */
    @ColumnInfo(name = KEY_CLASSIFY)
    var classify = 0

    /**
     * 会话消息免打扰
     */
    @ColumnInfo(name = KEY_NO_DISTURB)
    var noDisturb: Boolean = false

    /**
     * 自己的readSeq， 非数据库字段
     */
    @Ignore
    var myReadSeq = 0L
    /**
     * Like myReadSeq, skipped by Room, so its value is lost on a database round trip and survives
     * only on the same object or through Java serialization.
     */
    @Ignore
    var myReportedReadSeq = 0L


    /**
     * Checks all 22 fields, the two ignored ones included, so a session just read from the
     * database (myReadSeq 0) does not equal an in-memory copy whose myReadSeq was set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than an is-check, so no subclass instance ever equals a
        // Session.
        if (other == null || javaClass != other::class.java) return false
        other as Session
        if (sessionId != other.sessionId) return false
        if (talkType != other.talkType) return false
        if (cover != other.cover) return false
        if (title != other.title) return false
        if (unreadCount != other.unreadCount) return false
        if (updateTime != other.updateTime) return false
        if (createTime != other.createTime) return false
        if (priority != other.priority) return false
        if (lastMsgId != other.lastMsgId) return false
        if (lastMsgType != other.lastMsgType) return false
        if (msgAbstract != other.msgAbstract) return false
        if (editText != other.editText) return false
        // Null equals only null here; contentEquals also yields false when other.extData is null.
        if (extData != null) {
            if (!extData.contentEquals(other.extData)) return false
        } else if (other.extData != null) {
            return false
        }
        if (readSeq != other.readSeq) return false
        if (receivedUnreadSeq != other.receivedUnreadSeq) return false
        if (myReadSeq != other.myReadSeq) return false
        if (myReportedReadSeq != other.myReportedReadSeq) return false
        if (isDelete != other.isDelete) return false
        if (pin != other.pin) return false
        if (alignMsgCursor != other.alignMsgCursor) return false
        if (classify != other.classify) return false
        return noDisturb == other.noDisturb
    }

    /**
     * Folds the same fields equals compares, in the same order, with multiplier 31, so equal
     * sessions hash equally; Int fields are added directly, Long and Boolean through hashCode.
     * Example: sessionId "" hashes to 0, then talkType 2 gives 31*0+2 = 2.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + talkType
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + unreadCount
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + priority
        result = 31 * result + lastMsgId.hashCode()
        result = 31 * result + lastMsgType
        result = 31 * result + (msgAbstract?.hashCode() ?: 0)
        result = 31 * result + (editText?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals check in equals; a null array adds 0.
        result = 31 * result + (extData?.contentHashCode() ?: 0)
        result = 31 * result + readSeq.hashCode()
        result = 31 * result + receivedUnreadSeq.hashCode()
        result = 31 * result + myReadSeq.hashCode()
        result = 31 * result + myReportedReadSeq.hashCode()
        result = 31 * result + isDelete.hashCode()
        result = 31 * result + pin.hashCode()
        result = 31 * result + alignMsgCursor.hashCode()
        result = 31 * result + classify
        result = 31 * result + noDisturb.hashCode()
        return result
    }
}
