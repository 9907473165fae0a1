package app.session

import androidx.room.ColumnInfo
import com.lanvalix.gim.sdk.storage.Message

/**
 * Partial row of Message for @Update(entity = Message::class): marks the message msgId withdrawn.
 */
class MessageWithDrawFlag(
    @JvmField @ColumnInfo(name = Message.KEY_MSG_ID) var msgId: Long,
    @JvmField @ColumnInfo(name = Message.KEY_WITHDRAW) var withdraw: Boolean = true,
)
