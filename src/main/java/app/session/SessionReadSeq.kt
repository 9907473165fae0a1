package app.session

import androidx.room.ColumnInfo
import com.lanvalix.gim.sdk.storage.Session

/**
 * Partial row of Session for @Update(entity = Session::class): the read seq and the received unread seq.
 */
class SessionReadSeq(
    @JvmField @ColumnInfo(name = Session.KEY_SESSION_ID) var sessionId: String,
    @JvmField @ColumnInfo(name = Session.KEY_READ_SEQ) var readSeq: Long,
    @JvmField @ColumnInfo(name = Session.KEY_RECEIVED_UNREAD_SEQ) var receivedUnreadSeq: Long,
)
