/*
 * Writes a SessionSeq's lastSeq into last_msg_id of the session row with the same id. The id fills
 * both the SET and WHERE parameters.
 */
package com.lanvalix.gim.sdk.storage.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.session.SessionSeq;

public final class SessionLastMsgUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Session` SET `session_id` = ?,`last_msg_id` = ? WHERE `session_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SessionSeq sessionSeq = (SessionSeq) obj;
        String sessionId = sessionSeq.sessionId;
        // A null id binds NULL in both places, and the WHERE clause then matches no row.
        if (sessionId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, sessionId);
        }
        // The value lands in last_msg_id. UpdateAlignMsgCursorStatement later copies this value
        // into align_msg_cursor.
        supportSQLiteStatement.bindLong(2, sessionSeq.lastSeq);
        if (sessionId == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, sessionId);
        }
    }

    public SessionLastMsgUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
