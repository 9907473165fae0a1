/*
 * Inserts or replaces a full Session row. The twenty placeholders in createQuery are filled by
 * bind, one per column, in the same order. With OR REPLACE, a row that conflicts on a unique or
 * primary key is deleted before the new row goes in. SessionListCallable reads back the same
 * twenty columns by name.
 */
package com.lanvalix.gim.sdk.storage.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvalix.gim.sdk.storage.Session;

public final class SessionInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Session` (`session_id`,`talk_type`,`cover`,`title`,`unread_count`,`update_time`,`create_time`,`priority`,`last_msg_id`,`last_msg_type`,`abstract`,`edit_text`,`ext_data`,`read_seq`,`received_unread_seq`,`is_delete`,`pin`,`align_msg_cursor`,`classify`,`no_disturb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Each bind index must match the position of its column in the list in createQuery. Adding
        // a column means changing the column list, the VALUES count and these indices together.
        Session session = (Session) obj;
        // Nullable text and blob fields bind SQL NULL when absent. Numeric and boolean fields are
        // always bound.
        if (session.getSessionId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, session.getSessionId());
        }
        // Int fields are widened to long, because SQLite integer binding goes through bindLong.
        supportSQLiteStatement.bindLong(2, (long) session.getTalkType());
        if (session.getCover() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, session.getCover());
        }
        if (session.getTitle() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, session.getTitle());
        }
        supportSQLiteStatement.bindLong(5, (long) session.getUnreadCount());
        supportSQLiteStatement.bindLong(6, session.getUpdateTime());
        supportSQLiteStatement.bindLong(7, session.getCreateTime());
        supportSQLiteStatement.bindLong(8, (long) session.getPriority());
        supportSQLiteStatement.bindLong(9, session.getLastMsgId());
        supportSQLiteStatement.bindLong(10, (long) session.getLastMsgType());
        if (session.getMsgAbstract() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, session.getMsgAbstract());
        }
        if (session.getEditText() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, session.getEditText());
        }
        if (session.getExtData() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindBlob(13, session.getExtData());
        }
        supportSQLiteStatement.bindLong(14, session.getReadSeq());
        supportSQLiteStatement.bindLong(15, session.getReceivedUnreadSeq());
        // Booleans are stored as 1 or 0. The readers turn any nonzero value back into true.
        supportSQLiteStatement.bindLong(16, session.isDelete() ? 1 : 0);
        supportSQLiteStatement.bindLong(17, session.getPin() ? 1 : 0);
        supportSQLiteStatement.bindLong(18, session.getAlignMsgCursor());
        supportSQLiteStatement.bindLong(19, (long) session.getClassify());
        supportSQLiteStatement.bindLong(20, session.getNoDisturb() ? 1 : 0);
    }

    public SessionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
