/*
 * Room DAO for withdraw records: loads every row, inserts one returning its row id, and updates
 * one matched by primary key; both writes replace on conflict.
 */
package com.lanvalix.gim.sdk.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import entity.WithdrawRecord
import java.util.ArrayList

@Dao
interface RecordDao {
    @Query("SELECT * FROM ${WithdrawRecord.TABLE_NAME}")
    fun loadAll(): ArrayList<WithdrawRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(record: WithdrawRecord): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRecord(record: WithdrawRecord)
}
