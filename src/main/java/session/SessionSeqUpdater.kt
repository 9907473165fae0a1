package session

import app.session.SessionMsgCursor
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder

/** Moves a session's multi-device alignment cursor, in the cached session and in the store. */
object SessionSeqUpdater {
    fun updateSessionOfflineMsgCursor(session: Session, msgCursor: Long) {
        session.alignMsgCursor = msgCursor
        GimDatabaseHolder.getStorage()?.updateSessionMsgCursor(SessionMsgCursor(session.sessionId, msgCursor))
    }
}
