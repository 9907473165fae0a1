/*
 * Copies each session row's last_msg_id into its own align_msg_cursor. The statement has no WHERE
 * clause and binds nothing, so every row is updated at once.
 */
package com.lanvalix.gim.sdk.storage.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAlignMsgCursorStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "UPDATE session SET align_msg_cursor = last_msg_id";
    }

    public UpdateAlignMsgCursorStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
