/*
 * Room data-access interface for the session table, where a deleted_time of 0 marks a live session
 * and any other value marks a logically deleted one. Reads come back either as lists or as Flows,
 * which Room emits again whenever the table changes. Writes take whole Session rows, or one of the
 * narrower app.session types that each carry only their own columns. queryPendingRecords and
 * purgeRecords share one condition, so the rows a caller reads there are the rows a later purge
 * removes, as long as nothing changes in between.
 */
package com.lanvalix.gim.sdk.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import app.session.SessionAbstract
import app.session.SessionDelete
import app.session.SessionExtraData
import app.session.SessionMsgCursor
import app.session.SessionPin
import app.session.SessionReadSeq
import app.session.SessionSeq
import app.session.SessionUnreadCount

import com.lanvalix.gim.sdk.storage.Session

import kotlinx.coroutines.flow.Flow

@Dao
interface SessionDao2 {
    /**
     * Returns the new rowid; under Room's default conflict strategy a duplicate key aborts the
     * insert and throws.
     */
    @Insert
    fun insert(session: Session): Long

    @Insert
    fun insertAll(sessionList: List<Session>)

    @Update
    fun updateAll(sessionList: List<SessionReadSeq>): Unit

    @Update
    fun update(s: SessionReadSeq): Unit

    @Update
    fun update(s: SessionSeq)

    @Update
    fun update(s: SessionMsgCursor)

    @Update
    fun update(s: SessionAbstract)

    @Update
    fun update(s: SessionDelete)

    @Update
    fun update(s: SessionPin)

    @Update
    fun update(s: SessionUnreadCount)

    @Update
    fun update(s: SessionExtraData)

    /**
     * Writes every column of each row whose primary key matches; a session with no stored row is
     * left out rather than inserted.
     */
    @Update
    fun update(sessionList: ArrayList<Session>)

    /**
     * 查询全部未删除会话
     */
    @Query("SELECT * FROM " + Session.TABLE_NAME + " WHERE deleted_time = 0")
    fun queryActiveRecords(): ArrayList<Session>

    /**
     * 查询全部失效会话
     */
    @Query("SELECT * FROM " + Session.TABLE_NAME + " WHERE deleted_time != 0")
    fun queryStaleRecords(): ArrayList<Session>

    /**
     * 查询全部会话
     */
    @Query("SELECT * FROM " + Session.TABLE_NAME)
    fun queryAllRecords(): ArrayList<Session>

    /**
     * 查询全量数据，并返回Flow
     */
    @Query("SELECT * FROM " + Session.TABLE_NAME)
    fun observeAllRecords(): Flow<ArrayList<Session>>

    /**
     * 查询全部未删除会话，并返回Flow
     */
    @Query("SELECT * FROM " + Session.TABLE_NAME + " WHERE deleted_time = 0")
    fun observeActiveRecords(): Flow<ArrayList<Session>>

    /**
     * Returns an empty list, not null, when no row matches the key.
     */
    @Query("SELECT * FROM " + Session.TABLE_NAME + " WHERE session_id = :sessionID")
    fun queryRecordsByKey(sessionID: String): ArrayList<Session>

    @Query("SELECT * FROM " + Session.TABLE_NAME + " WHERE target_id = :targetId")
    fun queryRecordsByTarget(targetId: String): ArrayList<Session>

    @Query("DELETE FROM " + Session.TABLE_NAME + " WHERE session_id = :sessionID")
    fun deleteRecordsByKey(sessionID: String)

    /**
     * Removes every row, live and logically deleted alike.
     */
    @Query("DELETE FROM " + Session.TABLE_NAME)
    fun deleteRecords()

    /**
     * 查询逻辑删除的会话，且updated_time在disabled_time之后
     */
    @Query("SELECT * FROM " + Session.TABLE_NAME + " WHERE deleted_time > 0 AND updated_time > disabled_time")
    fun queryPendingRecords(): ArrayList<Session>

    /**
     * 真实删除满足queryPendingRecords条件的会话
     */
    @Query("DELETE FROM " + Session.TABLE_NAME + " WHERE deleted_time > 0 AND updated_time > disabled_time")
    fun purgeRecords()

    /**
     * Returns only live sessions of one type, newest updated_time first; queryActiveRecords uses
     * the same live filter but sets no order.
     */
    @Query(
        "SELECT * FROM " + Session.TABLE_NAME
                + " WHERE deleted_time = 0"
                + " AND session_type = :sessionType"
                + " ORDER BY updated_time DESC"
    )
    fun queryRecordsByType(sessionType: Int): ArrayList<Session>

    @Query("SELECT * FROM " + Session.TABLE_NAME + " WHERE deleted_time = 0 ORDER BY updated_time DESC")
    fun queryRecords(): ArrayList<Session>

    /**
     * Uses the same live filter as queryRecords, further limited to burst_level 0, and returns
     * rows in no set order.
     */
    @Query("SELECT * FROM " + Session.TABLE_NAME + " WHERE deleted_time = 0 AND burst_level = 0")
    fun queryRecordsList(): ArrayList<Session>
}
