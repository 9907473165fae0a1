/*
 * Runs a Room query and turns each row into a ClassifyUnreadCount built from the first three
 * result columns. It returns them as a list in cursor order. The cursor is closed after every
 * call, and the query is released only on finalize.
 */
package com.lanvalix.gim.sdk.storage.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.session.ClassifyUnreadCount;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SessionStatusListCallable implements Callable {

    public final SessionDao database;
    public final RoomSQLiteQuery query;

    public SessionStatusListCallable(SessionDao sessionDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = sessionDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // The field named database holds the DAO. Its own database field is the actual Room
        // database.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position 0, 1 and 2, not by name. The query's SELECT must
                // list them in that order.
                int i = cursor.getInt(0);
                int i2 = cursor.getInt(1);
                boolean z = true;
                // Column 2 becomes true when it is nonzero and false only when it is 0.
                if (cursor.getInt(2) == 0) {
                    z = false;
                }
                arrayList.add(new ClassifyUnreadCount(i, i2, z));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
