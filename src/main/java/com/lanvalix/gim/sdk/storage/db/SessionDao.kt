/*
 * Runs the Session table's reads and writes through Room's helpers: insert and update adapters and
 * shared statements are built once with the DAO and reused. Every write goes through
 * inTransaction. Reads acquire a RoomSQLiteQuery and pass it to SessionListCallable, which
 * produces the list. Deletes and cursor resets acquire a shared statement and give it back in
 * finally.
 */
package com.lanvalix.gim.sdk.storage.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.session.SessionAbstract
import app.session.SessionMsgCursor
import app.session.SessionNoDisturb
import app.session.SessionReadSeq
import app.session.SessionSeq
import com.lanvalix.gim.sdk.storage.Session

/**
 * DAO over the Session table in the form Room generates (GimDatabase_Impl builds it with itself).
 * Each write runs in its own transaction, or joins the one the caller holds.
 */
class SessionDao(@JvmField val database: RoomDatabase) {

    private val insertAdapter = SessionInsertAdapter(database)

    private val msgCursorAdapter = SessionAlignCursorUpdateAdapter(database)

    private val lastMsgAdapter = SessionLastMsgUpdateAdapter(database)

    private val summaryAdapter = SessionSummaryUpdateAdapter(database)

    private val alignMsgCursorStatement = UpdateAlignMsgCursorStatement(database)

    private val deleteSessionStatement = DeleteSessionStatement(database)

    /**
     * Writes read_seq and received_unread_seq of one session. session_id is bound twice, as the
     * new value and in WHERE, so the key stays the same.
     */
    private val readSeqAdapter = object : EntityDeletionOrUpdateAdapter<SessionReadSeq>(database) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `Session` SET `session_id` = ?,`read_seq` = ?,`received_unread_seq` = ? WHERE `session_id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: SessionReadSeq) {
            statement.bindString(1, entity.sessionId)
            statement.bindLong(2, entity.readSeq)
            statement.bindLong(3, entity.receivedUnreadSeq)
            statement.bindString(4, entity.sessionId)
        }
    }

    /**
     * The boolean is stored as 1 or 0, the integer form SQLite keeps for it.
     */
    private val noDisturbAdapter = object : EntityDeletionOrUpdateAdapter<SessionNoDisturb>(database) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `Session` SET `session_id` = ?,`no_disturb` = ? WHERE `session_id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: SessionNoDisturb) {
            statement.bindString(1, entity.sessionId)
            statement.bindLong(2, if (entity.noDisturb) 1L else 0L)
            statement.bindString(3, entity.sessionId)
        }
    }

    /**
     * assertNotSuspendingTransaction fails if a suspending transaction is open.
     * setTransactionSuccessful is reached only when block returns. endTransaction in finally runs
     * even when block throws, and then the work is not marked successful.
     */
    private inline fun <T> inTransaction(block: () -> T): T {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val result = block()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns the id insertAndReturnId reports for the inserted row.
     */
    fun insertSession(session: Session): Long = inTransaction { insertAdapter.insertAndReturnId(session) }

    /**
     * The rows of the session sessionId (at most one, session_id is the key).
     */
    @Suppress("UNCHECKED_CAST")
    fun queryRecordsByFilter(sessionId: String): List<Session> {
        // The 1 is the count of argument slots and must match the single ? in the SQL.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE session_id = ?", 1)
        query.bindString(1, sessionId)
        database.assertNotSuspendingTransaction()
        // The callable's result is untyped, hence the unchecked cast.
        return SessionListCallable(this, query).call() as List<Session>
    }

    /** Every session row. */
    @Suppress("UNCHECKED_CAST")
    fun queryAllSessions(): List<Session> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM session", 0)
        database.assertNotSuspendingTransaction()
        return SessionListCallable(this, query).call() as List<Session>
    }

    /** Writes the whole rows (insert or replace) in one transaction. */
    fun insertSessions(sessions: List<Session>) = inTransaction { insertAdapter.insert(sessions) }

    fun updateLastSeq(seq: SessionSeq): Int = inTransaction { lastMsgAdapter.handle(seq) }

    fun updateAbstract(summary: SessionAbstract): Int = inTransaction { summaryAdapter.handle(summary) }

    fun updateMsgCursor(msgCursor: SessionMsgCursor): Int = inTransaction { msgCursorAdapter.handle(msgCursor) }

    /**
     * handle returns the rows changed: 1 when the session row exists, 0 when it does not, since
     * the UPDATE matches the key.
     */
    fun updateReadSeq(readSeq: SessionReadSeq): Int = inTransaction { readSeqAdapter.handle(readSeq) }

    /**
     * handleMultiple adds up the counts, so three existing sessions give 3 and an empty list gives
     * 0.
     */
    fun updateReadSeqs(readSeqs: List<SessionReadSeq>): Int = inTransaction { readSeqAdapter.handleMultiple(readSeqs) }

    fun updateNoDisturb(noDisturbs: List<SessionNoDisturb>): Int =
        inTransaction { noDisturbAdapter.handleMultiple(noDisturbs) }

    /**
     * Drops the alignment cursor info of every session: align_msg_cursor goes back to last_msg_id.
     */
    fun deleteMaxCursorInfo() {
        // The statement is acquired before the transaction and released in finally, so it goes
        // back for reuse even when the update throws.
        val statement = alignMsgCursorStatement.acquire()
        try {
            inTransaction { statement.executeUpdateDelete() }
        } finally {
            alignMsgCursorStatement.release(statement)
        }
    }

    /** Deletes the row of the session sessionId. */
    fun deleteSession(sessionId: String): Int {
        val statement = deleteSessionStatement.acquire()
        statement.bindString(1, sessionId)
        try {
            // Returns the rows deleted: 1 for a stored session, 0 otherwise.
            return inTransaction { statement.executeUpdateDelete() }
        } finally {
            deleteSessionStatement.release(statement)
        }
    }
}
