package app.session

import androidx.room.ColumnInfo
import com.lanvalix.gim.sdk.storage.Session

/**
 * Partial row of Session: the delete flag.
 */
class SessionDelete(
    @JvmField @ColumnInfo(name = Session.KEY_SESSION_ID) var sessionId: String,
    @JvmField @ColumnInfo(name = Session.KEY_IS_DELETE) var isDelete: Boolean,
)
