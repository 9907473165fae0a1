/*
 * Runs a Room query against the DAO's database and turns every result row into a Session object.
 * It returns them as a list in cursor order. The column names it reads match those written by
 * SessionInsertAdapter. Room, or a caller, invokes call, possibly on a background thread. The
 * query is held until this object is finalized, so call can be run more than once.
 */
package com.lanvalix.gim.sdk.storage.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanvalix.gim.sdk.storage.Session;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SessionListCallable implements Callable {

    /**
     * Only its database field is used, as the target of the query.
     */
    public final SessionDao sessionDao;
    /**
     * Pooled Room query with its arguments already bound. It is released in finalize.
     */
    public final RoomSQLiteQuery query;

    public SessionListCallable(SessionDao sessionDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.sessionDao = sessionDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // The result cursor must be closed on every path, which the finally block below ensures.
        Cursor cursor = DBUtil.query(this.sessionDao.database, this.query, false);
        try {
            // Column indices are looked up once by name, before the loop. getColumnIndexOrThrow
            // throws if the query does not select a column. So a query missing any of these twenty
            // columns fails before any row is read, and the column order in the SELECT does not
            // matter.
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            int talkTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "talk_type");
            int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int unreadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            int lastMsgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_msg_id");
            int lastMsgTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_msg_type");
            int abstractIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abstract");
            int editTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edit_text");
            int extDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ext_data");
            int readSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_seq");
            int receivedUnreadSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "received_unread_seq");
            int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_delete");
            int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
            int alignMsgCursorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "align_msg_cursor");
            int classifyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classify");
            int noDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "no_disturb");

            // The list is sized to the row count. An empty result returns an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());

            // moveToNext starts before the first row and returns false after the last one. Each
            // pass therefore maps exactly one row.
            while (cursor.moveToNext()) {
                Session session = new Session();
                // Only text and blob columns are checked with isNull, so a NULL stays null in the
                // Session. Numeric columns are read directly.
                session.setSessionId(cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex));
                session.setTalkType(cursor.getInt(talkTypeIndex));
                session.setCover(cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex));
                session.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                session.setUnreadCount(cursor.getInt(unreadCountIndex));
                session.setUpdateTime(cursor.getLong(updateTimeIndex));
                session.setCreateTime(cursor.getLong(createTimeIndex));
                session.setPriority(cursor.getInt(priorityIndex));
                session.setLastMsgId(cursor.getLong(lastMsgIdIndex));
                session.setLastMsgType(cursor.getInt(lastMsgTypeIndex));
                session.setMsgAbstract(cursor.isNull(abstractIndex) ? null : cursor.getString(abstractIndex));
                session.setEditText(cursor.isNull(editTextIndex) ? null : cursor.getString(editTextIndex));
                session.setExtData(cursor.isNull(extDataIndex) ? null : cursor.getBlob(extDataIndex));
                session.setReadSeq(cursor.getLong(readSeqIndex));
                session.setReceivedUnreadSeq(cursor.getLong(receivedUnreadSeqIndex));
                // is_delete, pin and no_disturb are stored as integers. Any nonzero value maps to
                // true, for example 1 to true and 0 to false.
                session.setDelete(cursor.getInt(isDeleteIndex) != 0);
                session.setPin(cursor.getInt(pinIndex) != 0);
                session.setAlignMsgCursor(cursor.getLong(alignMsgCursorIndex));
                session.setClassify(cursor.getInt(classifyIndex));
                session.setNoDisturb(cursor.getInt(noDisturbIndex) != 0);
                arrayList.add(session);
            }
            return arrayList;
        } finally {
            // Closing here also runs when mapping throws, so the cursor never outlives call.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Release is deferred until garbage collection, so the bound query stays usable for
        // repeated calls.
        this.query.release();
    }
}
