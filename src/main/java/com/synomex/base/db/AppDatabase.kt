/*
 * Room database holding the Music table at schema version 1, exposed as one lazily built instance.
 */
package com.synomex.base.db

import androidx.room.Database
import androidx.room.Room
import com.synomex.base.app.AppInfoData
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.music.db.MusicEntity
import app.music.db.MusicDao

@Database(entities = [MusicEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun musicDao(): MusicDao

    companion object {
        /**
         * Built on first access. The migrations array is empty, so any version change, up or down,
         * drops and recreates the tables.
         */
        val lazyInstance: Lazy<AppDatabase> = lazy {
            Room.databaseBuilder(AppInfoData.AppContextHolder.getAppContext(), AppDatabase::class.java, "app.db").addMigrations(*migrations)
                .fallbackToDestructiveMigration()
                .fallbackToDestructiveMigrationOnDowngrade().build()
        }
    }
}
/**
 * This is a getter, so each read builds a fresh empty array.
 */
private val migrations: Array<Migration>
    get() = listOf<Migration>().toTypedArray()
