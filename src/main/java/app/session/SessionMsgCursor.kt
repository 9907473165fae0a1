package app.session

import androidx.room.ColumnInfo
import com.lanvalix.gim.sdk.storage.Session

/**
 * Partial row of Session: the cursor of the multi-device alignment (SessionAlignCursorUpdateAdapter).
 */
class SessionMsgCursor(
    @JvmField @ColumnInfo(name = Session.KEY_SESSION_ID) var sessionId: String,
    @JvmField @ColumnInfo(name = Session.KEY_ALIGN_MSG_CURSOR) var msgCursor: Long,
)
