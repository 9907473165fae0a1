package com.synomex.base.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.synomex.base.db.dao.music.Music
import app.music.db.MusicDao

@Database(entities = [Music::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun musicDao(): MusicDao

    companion object {
        /**
         * The database is built only once, on first access.
         */
        val lazyInstance: Lazy<AppDatabase> = lazy {
            // With no migrations, any version change in either direction drops the Music table and
            // loses its rows.
            inflateBuilder<AppDatabase>(name = "app.db").addMigrations(*migrations)
                .fallbackToDestructiveMigration()
                .fallbackToDestructiveMigrationOnDowngrade().build()
        }
    }
}
private val migrations: Array<Migration>
    get() = listOf<Migration>().toTypedArray()
