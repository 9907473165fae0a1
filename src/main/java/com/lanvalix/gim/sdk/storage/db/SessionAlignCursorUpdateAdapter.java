/*
 * Updates one session row's align_msg_cursor from a SessionMsgCursor value. Room calls bind to
 * fill the three parameters of createQuery.
 */
package com.lanvalix.gim.sdk.storage.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.session.SessionMsgCursor;

public final class SessionAlignCursorUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final String createQuery() {
        // session_id is set to its own value, so the key does not change. The third parameter, in
        // the WHERE clause, picks the row. If a constraint fails, OR ABORT undoes this statement's
        // changes.
        return "UPDATE OR ABORT `Session` SET `session_id` = ?,`align_msg_cursor` = ? WHERE `session_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SessionMsgCursor sessionMsgCursor = (SessionMsgCursor) obj;
        supportSQLiteStatement.bindString(1, sessionMsgCursor.sessionId);
        // The cursor goes into align_msg_cursor. UpdateAlignMsgCursorStatement overwrites this
        // column with last_msg_id for every row.
        supportSQLiteStatement.bindLong(2, sessionMsgCursor.msgCursor);
        supportSQLiteStatement.bindString(3, sessionMsgCursor.sessionId);
    }

    public SessionAlignCursorUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
