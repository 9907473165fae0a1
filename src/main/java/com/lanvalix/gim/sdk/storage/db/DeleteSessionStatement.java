/*
 * Wraps a reusable Room statement that deletes the session row whose session_id equals the single
 * `?` parameter, which the caller binds at index 1 before executing.
 */
package com.lanvalix.gim.sdk.storage.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSessionStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM session WHERE session_id = ?";
    }

    public DeleteSessionStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
