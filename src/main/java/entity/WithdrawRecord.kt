package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.chat.group.ChatTimestamp
import com.lanvalix.gim.sdk.storage.Message

/**
 * A withdraw of a message that is still to be done (done = false) in the withdraw_record table;
 * see WithdrawRecordDao_Impl and the CREATE in GimDatabase_Impl.
 */
@Entity(tableName = WithdrawRecord.TABLE_NAME, indices = [Index(value = ["session_id"])])
class WithdrawRecord {
    companion object {
        const val TABLE_NAME = "withdraw_record"

        /**
         * The record of a withdraw command message (type 9): its session and sender, and the chat seq
         * of the message it withdraws, which the command's body (ChatTimestamp) carries.
         */
        fun fromMessage(message: Message, done: Boolean): WithdrawRecord = WithdrawRecord().apply {
            sessionId = message.sessionID
            fromUid = message.fromUid
            chatSeq = message.bodyData?.let { runCatching { ChatTimestamp.parseFrom(it).chatSeq }.getOrNull() } ?: 0L
            this.done = done
        }
    }

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "session_id")
    var sessionId: String? = null

    @ColumnInfo(name = "from_uid")
    var fromUid: String? = null

    @ColumnInfo(name = "chat_seq")
    var chatSeq: Long = 0

    @ColumnInfo(name = "done")
    var done: Boolean = false
}
