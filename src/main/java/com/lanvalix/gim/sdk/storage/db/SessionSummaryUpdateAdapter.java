/*
 * Updates a session row's abstract, update_time, last_msg_type and is_delete from one
 * SessionAbstract. bind fills the six parameters of createQuery in order. The id is repeated as
 * the last parameter, which selects the row in the WHERE clause.
 */
package com.lanvalix.gim.sdk.storage.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.session.SessionAbstract;

public final class SessionSummaryUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Session` SET `session_id` = ?,`abstract` = ?,`update_time` = ?,`last_msg_type` = ?,`is_delete` = ? WHERE `session_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SessionAbstract sessionAbstract = (SessionAbstract) obj;
        String sessionId = sessionAbstract.sessionId;
        // A null id binds NULL, and the WHERE clause then matches no row.
        if (sessionId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, sessionId);
        }
        supportSQLiteStatement.bindString(2, sessionAbstract.msgAbstract);
        // The object's timestamp is written into the update_time column.
        supportSQLiteStatement.bindLong(3, sessionAbstract.timestamp);
        supportSQLiteStatement.bindLong(4, (long) sessionAbstract.lastMsgType);
        // is_delete is stored as 1 or 0, matching how SessionListCallable reads it.
        supportSQLiteStatement.bindLong(5, sessionAbstract.isDelete ? 1 : 0);
        if (sessionId == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, sessionId);
        }
    }

    public SessionSummaryUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
