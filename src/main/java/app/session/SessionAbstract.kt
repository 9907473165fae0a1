package app.session

import androidx.room.ColumnInfo
import com.lanvalix.gim.sdk.storage.Session

/**
 * Partial row of Session: the last message summary (SessionSummaryUpdateAdapter); timestamp goes
 * into update_time.
 */
class SessionAbstract(
    @JvmField @ColumnInfo(name = Session.KEY_LAST_MSG_TYPE) var lastMsgType: Int,
    @JvmField @ColumnInfo(name = Session.KEY_SESSION_ID) var sessionId: String,
    @JvmField @ColumnInfo(name = Session.KEY_ABSTRACT) var msgAbstract: String,
    @JvmField @ColumnInfo(name = Session.KEY_UPDATE_TIME) var timestamp: Long,
    @JvmField @ColumnInfo(name = Session.KEY_IS_DELETE) var isDelete: Boolean = false,
)
