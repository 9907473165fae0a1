package app.session

import androidx.room.ColumnInfo
import com.lanvalix.gim.sdk.storage.Session

/**
 * Partial row of Session: the last chat seq, stored in last_msg_id (SessionLastMsgUpdateAdapter).
 */
class SessionSeq(
    @JvmField @ColumnInfo(name = Session.KEY_SESSION_ID) var sessionId: String,
    @JvmField @ColumnInfo(name = Session.KEY_LAST_MSG_ID) var lastSeq: Long,
)
