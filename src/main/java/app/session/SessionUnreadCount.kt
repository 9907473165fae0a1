package app.session

import androidx.room.ColumnInfo
import com.lanvalix.gim.sdk.storage.Session

/**
 * Partial row of Session: the unread count.
 */
class SessionUnreadCount(
    @JvmField @ColumnInfo(name = Session.KEY_SESSION_ID) var sessionId: String,
    @JvmField @ColumnInfo(name = Session.KEY_UNREAD_COUNT) var unreadCount: Int,
)
