/*
 * Writes a SessionExtraData blob into the ext_data column of the row matching its sessionId. bind
 * fills the set and WHERE parameters from the same object, in the order of createQuery.
 */
package com.lanvalix.gim.sdk.storage.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.session.SessionExtraData;

public final class SessionExtDataUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Session` SET `session_id` = ?,`ext_data` = ? WHERE `session_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SessionExtraData sessionExtraData = (SessionExtraData) obj;
        String sessionId = sessionExtraData.sessionId;
        // A null id binds SQL NULL. In the WHERE clause, `session_id = NULL` is never true, so no
        // row is updated.
        if (sessionId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, sessionId);
        }
        byte[] extData = sessionExtraData.extData;
        // A null blob clears ext_data to SQL NULL rather than storing an empty array.
        if (extData == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindBlob(2, extData);
        }
        if (sessionId == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, sessionId);
        }
    }

    public SessionExtDataUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
