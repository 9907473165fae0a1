package app.session

import androidx.room.ColumnInfo
import com.lanvalix.gim.sdk.storage.Session

/**
 * Partial row of Session: the extra data blob (SessionExtDataUpdateAdapter).
 */
class SessionExtraData(
    @JvmField @ColumnInfo(name = Session.KEY_SESSION_ID) var sessionId: String,
    @JvmField @ColumnInfo(name = Session.KEY_EXT_DATA) var extData: ByteArray?,
)
